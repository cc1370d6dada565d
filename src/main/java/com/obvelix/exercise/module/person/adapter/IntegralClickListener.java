/*
 * Click handler for an IntegralAdapter row: when the row's IntegralType has state "2", it posts a
 * CouPonEvent tagged "IntegralAdapter" on the default EventBus, carrying the holder's current
 * adapter position.
 */
package com.obvelix.exercise.module.person.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Integral;

import org.greenrobot.eventbus.EventBus;

class IntegralClickListener implements View.OnClickListener {

    final IntegralAdapter adapter;
    final Integral.IntegralType type;
    final BaseViewHolder holder;

    IntegralClickListener(IntegralAdapter adapter, Integral.IntegralType type, BaseViewHolder holder) {
        this.adapter = adapter;
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Any other state makes the click do nothing.
        if (type.getState().equals("2")) {
            EventBus.getDefault().post(new CouPonEvent("IntegralAdapter",
                    holder.getAdapterPosition()));
        }
    }
}
