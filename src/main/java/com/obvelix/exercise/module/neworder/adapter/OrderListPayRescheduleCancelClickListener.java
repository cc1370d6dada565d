/*
 * Handles the first button of OrderListAdapter rows by posting, on the default EventBus, an
 * IdTextPair made of the row's adapter position and the tag "neworderlistcancle". The subscriber
 * decides whether that means pay, change time or cancel.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.module.neworder.IdTextPair;

import org.greenrobot.eventbus.EventBus;

class OrderListPayRescheduleCancelClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final BaseViewHolder holder;

    OrderListPayRescheduleCancelClickListener(OrderListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the click happens; RecyclerView reports -1 (NO_POSITION) while
        // the row's position is being updated.
        EventBus.getDefault().post(new IdTextPair( holder.getAdapterPosition(), "neworderlistcancle"));
    }
}
