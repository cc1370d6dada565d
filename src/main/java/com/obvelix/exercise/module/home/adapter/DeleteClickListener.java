/*
 * Posts a CouPonEvent tagged "ChatDailyAdapterdel" with the row's current adapter position on the
 * default EventBus, so whichever subscriber handles that tag performs the delete.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class DeleteClickListener implements View.OnClickListener {
    final ChatDailyAdapter adapter;
    final BaseViewHolder holder;

    DeleteClickListener(ChatDailyAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CouPonEvent("ChatDailyAdapterdel", holder.getAdapterPosition()));
    }
}
