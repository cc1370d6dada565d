/*
 * Posts a CouPonEvent tagged "NewCusDetailAdapter" on the default EventBus for a tapped row. The
 * position is read from the holder at click time, so it follows the row's current place. It is -1
 * if the holder has no adapter position.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class NewCusDetailTagClickListener implements View.OnClickListener {
    final NewCusDetailAdapter adapter;
    final BaseViewHolder holder;

    NewCusDetailTagClickListener(NewCusDetailAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post
                (new CouPonEvent("NewCusDetailAdapter", holder.getAdapterPosition()));
    }
}
