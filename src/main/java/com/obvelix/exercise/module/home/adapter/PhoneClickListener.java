/*
 * Posts a CouPonEvent tagged "GiftShopAdapterPhone" with the row's current adapter position on the
 * default EventBus, so the phone action happens in that tag's subscriber.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class PhoneClickListener implements View.OnClickListener {
    final GiftShopAdapter adapter;
    final BaseViewHolder holder;

    PhoneClickListener(GiftShopAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CouPonEvent("GiftShopAdapterPhone", holder.getAdapterPosition()));
    }
}
