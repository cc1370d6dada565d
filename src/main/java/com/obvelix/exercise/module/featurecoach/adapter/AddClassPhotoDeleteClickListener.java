/*
 * Handles a tap on a photo row's delete button by posting a CouPonEvent with action "del" and the
 * row position on the default EventBus; the subscriber removes the item.
 */
package com.obvelix.exercise.module.featurecoach.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class AddClassPhotoDeleteClickListener implements View.OnClickListener {

    final AddClassAdapter adapter;
    final BaseViewHolder holder;

    AddClassPhotoDeleteClickListener(AddClassAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The position is read at tap time, not bind time, so it reflects any insertions or
        // removals made since binding.
        EventBus.getDefault().post(new CouPonEvent("del", holder.getAdapterPosition()));
    }
}
