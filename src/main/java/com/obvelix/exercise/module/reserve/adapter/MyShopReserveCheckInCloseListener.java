package com.obvelix.exercise.module.reserve.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Behaves the same as MyShopReserveCheckInOkListener: any click dismisses the dialog given at construction.
 */
final class MyShopReserveCheckInCloseListener implements android.view.View.OnClickListener {

    final Dialog dialog;

    MyShopReserveCheckInCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
