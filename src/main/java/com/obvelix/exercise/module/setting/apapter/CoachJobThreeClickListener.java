/*
 * Posts a CoachJobEvent with code 3, an empty first field and the row's adapter position as it
 * stands at click time, so earlier moves are reflected.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CoachJobEvent;

import org.greenrobot.eventbus.EventBus;

class CoachJobThreeClickListener implements View.OnClickListener {
    final CoachJobAdapter adapter;
    final BaseViewHolder holder;

    CoachJobThreeClickListener(CoachJobAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CoachJobEvent("", holder.getAdapterPosition(), "3"));

    }
}
