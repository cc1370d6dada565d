/*
 * Posts a CouPonEvent tagged "ConSumAdapter" on the default EventBus, carrying the holder's
 * current adapter position, whenever the bound view is clicked.
 */
package com.obvelix.exercise.module.person.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class ConSumHolderClickListener implements View.OnClickListener {

    final ConSumAdapter adapter;
    final BaseViewHolder holder;

    ConSumHolderClickListener(ConSumAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not bind time, so it follows rows that have moved
        // since binding.
        EventBus.getDefault().post(new CouPonEvent("ConSumAdapter",
                holder.getAdapterPosition()));
    }
}
