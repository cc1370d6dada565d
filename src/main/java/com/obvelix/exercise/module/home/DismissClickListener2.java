/*
 * Click listener that dismisses the fragment's verifyResultDialog each time the view it is set on
 * is clicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final NewHomeFragment fragment;

    DismissClickListener2(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        this.fragment.verifyResultDialog.dismiss();
    }
}
