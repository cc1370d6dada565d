/*
 * Posts a CoachJobEvent with code 4, an empty first field and the row's adapter position read at
 * click time, so the position stays current after rows move.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CoachJobEvent;

import org.greenrobot.eventbus.EventBus;

class CoachJobFourClickListener implements View.OnClickListener {
    final CoachJobAdapter adapter;
    final BaseViewHolder holder;

    CoachJobFourClickListener(CoachJobAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CoachJobEvent("", holder.getAdapterPosition(), "4"));
    }
}
