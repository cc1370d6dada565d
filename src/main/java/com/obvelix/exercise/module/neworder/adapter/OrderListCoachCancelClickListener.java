/*
 * Handles the third button of OrderListAdapter rows by posting, on the default EventBus, an
 * IdTextPair made of the row's current adapter position and the tag "neworderlistcancle1".
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.module.neworder.IdTextPair;

import org.greenrobot.eventbus.EventBus;

class OrderListCoachCancelClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final BaseViewHolder holder;

    OrderListCoachCancelClickListener(OrderListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new IdTextPair( holder.getAdapterPosition(), "neworderlistcancle1"));
    }
}
