package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button handler. actionType holds one of the codes 0 to 7 set by the detail screen
 * listeners.
 */
class OrderListDetailActionListener implements View.OnClickListener {
    final OrderListDetailActivity activity;
    final Dialog dialog;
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
        // The dialog closes before any request starts, whatever the code.
        dialog.dismiss();
        // Codes 0, 2 and 7 delete and 6 cancels. 1 loads the detail, 3 loads the schedule, 4 pays
        // through payHelper and 5 calls payOrder. Any other code only closes the dialog.
        if (actionType == 0) {
            activity.presenter.deleteOrder(orderId);
        } else if (actionType == 1) {
            activity.presenter.loadOrderDetail(orderId);
        } else if (actionType == 2) {
            activity.presenter.deleteOrder(orderId);
        } else if (actionType == 3) {
            activity.presenter.loadCoachSchedule(orderId);
        } else if (actionType == 4) {
            activity.payHelper.loadOrderDetail(orderId);
        } else if (actionType == 5) {
            activity.presenter.payOrder(orderId);
        } else if (actionType == 6) {
            activity.presenter.cancelOrder(orderId);
        } else if (actionType == 7) {
            activity.presenter.deleteOrder(orderId);
        }
    }
}
