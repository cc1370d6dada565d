/*
 * Posts a CouPonEvent tagged "GiftShopAdapterAddress" with the row's current adapter position on
 * the default EventBus, so the subscriber handling that tag acts on the address tap.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class GiftShopAddressClickListener implements View.OnClickListener {
    final GiftShopAdapter adapter;
    final BaseViewHolder holder;

    GiftShopAddressClickListener(GiftShopAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CouPonEvent("GiftShopAdapterAddress", holder.getAdapterPosition()));
    }
}
