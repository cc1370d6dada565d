/*
 * Click listener that opens LoginActivity through the activity of the OneKeyLoginViewDelegate
 * passed to its constructor.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

class LoginNavigateListener implements View.OnClickListener{

    LoginNavigateListener(OneKeyLoginViewDelegate holder) {
        this.holder=holder;
    }
    final
    OneKeyLoginViewDelegate holder;
    @Override
    public void onClick(View v) {
        holder.activity.launchActivity(LoginActivity.class);
    }
}
