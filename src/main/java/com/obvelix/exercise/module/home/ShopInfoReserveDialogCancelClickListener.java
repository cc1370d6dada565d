/*
 * Closes ShopInfoActivity's reserve dialog when cancel is clicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class ShopInfoReserveDialogCancelClickListener implements View.OnClickListener {
    final ShopInfoActivity activity;

    ShopInfoReserveDialogCancelClickListener(ShopInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses; selectedTime and any other activity state are left unchanged.
        activity.dialog.dismiss();
    }
}
