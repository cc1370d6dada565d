/*
 * Runs the action a confirmation dialog was opened for once the user confirms. The dialog is
 * closed first. Then the stored action code picks a presenter call or a payment, and each one is
 * given the stored order id.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.view.View;

class OrderListDetailActionListener implements View.OnClickListener {
    final OrderListDetailActivity activity;
    final Dialog dialog;
    /**
     * In this package the codes come from these listeners: 0 to 3 from the state-based cancel,
     * agree and finish button; 6 from the cancel button and, for a coach, from the pay, reschedule
     * and cancel button; 7 from that same button for a non-coach.
     */
    final int actionType;
    final String orderId;

    OrderListDetailActionListener(OrderListDetailActivity activity, Dialog dialog, int actionType, String orderId) {
        this.activity = activity;
        this.dialog = dialog;
        this.actionType = actionType;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Codes 0, 2 and 7 delete and 6 cancels. 1 sends coachAgree, 3 sends reserveEnd, 4 pays
        // through payHelper and 5 calls getCanReserveTime. Any other code only closes the dialog.
        if (actionType == 0) {
            activity.presenter.cancelReserve(orderId);
        } else if (actionType == 1) {
            activity.presenter.coachAgree(orderId);
        } else if (actionType == 2) {
            activity.presenter.cancelReserve(orderId);
        } else if (actionType == 3) {
            activity.presenter.reserveEnd(orderId);
        } else if (actionType == 4) {
            activity.payHelper.buyCardAgain(orderId);
        } else if (actionType == 5) {
            activity.presenter.getCanReserveTime(orderId);
        } else if (actionType == 6) {
            activity.presenter.coachCancelReserve(orderId);
        } else if (actionType == 7) {
            activity.presenter.cancelReserve(orderId);
        }
    }
}
