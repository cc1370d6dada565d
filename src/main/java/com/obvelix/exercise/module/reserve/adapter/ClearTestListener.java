/*
 * Click handler that clears a BodyTestAdapter's selection by setting selectedPosition to -1. It
 * then posts a "testClear" BuyEvent with the clicked row's position on the default EventBus.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.module.buy.BuyEvent;

import org.greenrobot.eventbus.EventBus;

class ClearTestListener implements View.OnClickListener {
    final BodyTestAdapter adapter;
    final BaseViewHolder holder;

    ClearTestListener(BodyTestAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = -1;

        // The position is read when the click happens, so it reflects where the row sits now
        // rather than where it was when bound.
        BuyEvent event = new BuyEvent("testClear", holder.getAdapterPosition());
        EventBus.getDefault().post(event);
    }
}
