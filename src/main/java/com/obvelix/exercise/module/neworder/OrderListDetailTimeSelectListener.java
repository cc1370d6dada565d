/*
 * Handles a tap on a time slot in the order dialog: it sends the order id and the tapped slot's
 * datetime to rescheduleOrder, then closes orderDialog.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderListDetailTimeSelectListener implements BaseQuickAdapter.OnItemClickListener
{
    final OrderListDetailActivity activity;

    OrderListDetailTimeSelectListener(OrderListDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        activity.presenter.rescheduleOrder(activity.order.getId(), activity.timeSlots.get(i).getDatetime());
        activity.orderDialog.dismiss();
    }
}
