/*
 * Click listener that keeps a OneKeyLoginViewDelegate reference and does nothing when clicked.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

class NoopClickListener implements View.OnClickListener{

    NoopClickListener(OneKeyLoginViewDelegate holder) {
        this.holder=holder;
    }
    final
    OneKeyLoginViewDelegate holder;
    @Override
    public void onClick(View v) {
    }
}
