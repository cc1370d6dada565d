/*
 * Posts a CouPonEvent tagged "newbodydetailadapter", carrying the holder's adapter position, to
 * the default EventBus.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class NewBodyDetailGroupImageClickListener implements View.OnClickListener {

    final NewBodyDetailAdapter1 adapter;
    final BaseViewHolder holder;

    NewBodyDetailGroupImageClickListener(NewBodyDetailAdapter1 adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows list moves; it is -1 (NO_POSITION)
        // while the holder is unbound.
        EventBus.getDefault().post(new CouPonEvent("newbodydetailadapter", holder.getAdapterPosition()));
    }
}
