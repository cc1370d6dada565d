/*
 * Posts a "buyAgain" BuyEvent on the default EventBus when the buy-again control on an order row
 * is tapped.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.module.buy.BuyEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 再次购买
 */
class BuyAgainClickListener implements View.OnClickListener{
    final OrderAdapter adapter;
    final BaseViewHolder holder;

    BuyAgainClickListener(OrderAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the tap happens, not when the row was bound, so it follows the
        // row after list changes.
        EventBus.getDefault().post(new BuyEvent("buyAgain",holder.getAdapterPosition()));
    }
}
