/*
 * Posts a CouPonEvent tagged "ChatDailyAdapteredit" with the row's current adapter position on the
 * default EventBus, so the edit happens in that event's subscriber.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class EditClickListener implements View.OnClickListener {
    final ChatDailyAdapter adapter;
    final BaseViewHolder holder;

    EditClickListener(ChatDailyAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CouPonEvent("ChatDailyAdapteredit", holder.getAdapterPosition()));
    }
}
