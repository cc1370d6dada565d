/*
 * Click handler for a FeatureBespokeAdapter row. It posts a CouPonEvent tagged
 * "FeatureBespokeAdapter" with the row's position on the default EventBus, and the event's
 * subscriber decides what to do.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class FeatureBespokeStateActionClickListener implements View.OnClickListener {
    final FeatureBespokeAdapter adapter;
    final BaseViewHolder holder;

    FeatureBespokeStateActionClickListener(FeatureBespokeAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition is read at click time, so later inserts or removals above the row are
        // accounted for.
        CouPonEvent event = new CouPonEvent("FeatureBespokeAdapter", holder.getAdapterPosition());
        EventBus.getDefault().post(event);
    }
}
