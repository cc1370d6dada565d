/*
 * Posts a CoachJobEvent with code 2, an empty first field and the holder's adapter position taken
 * when clicked, so it reflects any reordering since binding.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CoachJobEvent;

import org.greenrobot.eventbus.EventBus;

class CoachJobTwoClickListener implements View.OnClickListener {
    final CoachJobAdapter adapter;
    final BaseViewHolder holder;

    CoachJobTwoClickListener(CoachJobAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CoachJobEvent("", holder.getAdapterPosition(), "2"));
    }
}
