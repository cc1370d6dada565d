/*
 * Opens the cancel confirmation for the current order with action code 6, which the action
 * listener sends to coachCancelReserve, whatever the order's state or the user's role.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

class OrderListDetailCancelListener implements View.OnClickListener {
    final OrderListDetailActivity activity;

    OrderListDetailCancelListener(OrderListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showConfirmDialog(activity.activity, "取消预约", 6, activity.order.getId());

    }
}
