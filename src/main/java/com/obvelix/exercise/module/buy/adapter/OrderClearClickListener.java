/*
 * Clears the order adapter's selection, then posts a "clear" BuyEvent on the default EventBus with
 * the tapped row's position.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.module.buy.BuyEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单选择
 */
class OrderClearClickListener implements View.OnClickListener{
    final OrderAdapter adapter;
    final BaseViewHolder holder;

    OrderClearClickListener(OrderAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Resetting to -1 happens before the post, so a subscriber that handles the event already
        // finds no row selected.
        adapter.selectedPosition=-1;
        EventBus.getDefault().post(new BuyEvent("clear",holder.getAdapterPosition()));
    }
}
