/*
 * Posts a CoachJobEvent with code 1 and the row's current adapter position, read when clicked
 * rather than when bound, with an empty first field.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CoachJobEvent;

import org.greenrobot.eventbus.EventBus;

class CoachJobOneClickListener implements View.OnClickListener {
    final CoachJobAdapter adapter;
    final BaseViewHolder holder;

    CoachJobOneClickListener(CoachJobAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CoachJobEvent("", holder.getAdapterPosition(), "1"));
    }
}
