/*
 * Picks the confirm dialog for the detail screen's main button from the order state and the user's
 * role. State "0" lets only a non-coach cancel (code 0). State "1" lets a coach agree (1) or a
 * non-coach cancel (2). State "2" lets either role finish the lesson (3). Any other state does
 * nothing.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

class OrderListDetailCancelAgreeFinishListener implements View.OnClickListener {
    final OrderListDetailActivity activity;

    OrderListDetailCancelAgreeFinishListener(OrderListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String orderId = activity.order.getId();
        if (activity.order.getState().equals("0")) {
            if (!activity.isCoach) {
                activity.showConfirmDialog(activity.activity, "取消预约", 0, orderId);
            }
        } else if (activity.order.getState().equals("1")) {
            if (activity.isCoach) {
                activity.showConfirmDialog(activity.activity, "同意预约", 1, orderId);
            } else {
                activity.showConfirmDialog(activity.activity, "取消预约", 2, orderId);
            }
        } else if (activity.order.getState().equals("2")) {
            activity.showConfirmDialog(activity.activity, "课程完结", 3, orderId);
        }
    }
}
