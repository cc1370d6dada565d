/*
 * Any click dismisses the dialog passed in at construction; the listener holds no other state and
 * does nothing else.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.app.Dialog;
import android.view.View;

final class MyShopReserveCheckInOkListener implements android.view.View.OnClickListener {

    final Dialog dialog;

    MyShopReserveCheckInOkListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
