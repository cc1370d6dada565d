/*
 * Click listener that calls quitLoginPage on the WXShareUtils of the delegate's activity and then
 * finishes that activity.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

class QuitLoginListener implements View.OnClickListener{

    QuitLoginListener(OneKeyLoginViewDelegate holder) {
        this.holder=holder;
    }
    final
    OneKeyLoginViewDelegate holder;
    @Override
    public void onClick(View v) {
        holder.activity.shareUtils.quitLoginPage();
        holder.activity.finish();
    }
}
