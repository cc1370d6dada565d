/*
 * Confirm button of the order submission dialog: it closes the dialog, then asks the presenter to
 * create an order from ids held on the activity.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.view.View;

class SubmitOrderClickListener implements View.OnClickListener {
    final OrderMakeActivity activity;
    final android.app.Dialog dialog;
    SubmitOrderClickListener(OrderMakeActivity act, Dialog dia) {
        this.activity = act;
        this.dialog = dia;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        // The time is read from tvTime's displayed text at click time, and the last argument is
        // always an empty string.
        activity.presenter.createOrder(
                activity.coachId,
                activity.lessonId,
                activity.shopId,
                activity.tvTime.getText().toString(),
                activity.cardId,
                "");
    }
}
