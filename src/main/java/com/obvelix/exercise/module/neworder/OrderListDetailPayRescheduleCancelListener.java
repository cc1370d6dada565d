/*
 * Runs the detail screen's second button from the order state and role. In state "0" a non-coach
 * pays again by order number, and in state "1" anyone requests the reservable times. In state "2"
 * the cancel dialog opens with code 6 for a coach or 7 otherwise. Any other state does nothing.
 */
package com.obvelix.exercise.module.neworder;

import android.util.Log;
import android.view.View;

class OrderListDetailPayRescheduleCancelListener implements View.OnClickListener {
    final OrderListDetailActivity activity;

    OrderListDetailPayRescheduleCancelListener(OrderListDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        String orderId = activity.order.getId();
        Log.e("state==", "onClick: " + activity.order.getState() + activity.isCoach);
        if (activity.order.getState().equals("0")) {
            if (!activity.isCoach) {
                // This passes the order number, not the order id used by the other calls in this
                // method.
                activity.payHelper.buyCardAgain(activity.order.getOrderNum());
            }
        } else if (activity.order.getState().equals("1")) {
            activity.presenter.getCanReserveTime(orderId);
        } else if (activity.order.getState().equals("2")) {
            Log.e("===222", "onClick: 11");
            if (activity.isCoach) {
                Log.e("===222", "onClick: ");
                activity.showConfirmDialog(activity.activity, "取消预约", 6, orderId);
            } else {
                activity.showConfirmDialog(activity.activity, "取消预约", 7, orderId);
            }
        }
    }
}
