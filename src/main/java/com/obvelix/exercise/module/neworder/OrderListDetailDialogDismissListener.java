/*
 * Click handler for a confirm dialog's dismissing button: it closes the dialog and runs no order
 * action, unlike the action listener.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.view.View;

class OrderListDetailDialogDismissListener implements View.OnClickListener {
    final OrderListDetailActivity activity;
    final Dialog dialog;

    OrderListDetailDialogDismissListener(OrderListDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
