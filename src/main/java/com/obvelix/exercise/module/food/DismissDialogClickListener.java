/*
 * Click handler that dismisses the fragment's phone dialog, so that dialog must already be
 * assigned on the fragment when a click arrives.
 */
package com.obvelix.exercise.module.food;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final FoodConfirmFragment fragment;

    DismissDialogClickListener(FoodConfirmFragment foodConfirmFragment) {
        this.fragment = foodConfirmFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.phoneDialog.dismiss();
    }
}
