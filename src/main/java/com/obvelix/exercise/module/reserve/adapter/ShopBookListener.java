package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.obvelix.exercise.model.ShopResetve;

/**
 * Stores the item id as timeSlot and hands it to the adapter's onProgress rather than to the
 * presenter, then hides the details.
 */
class ShopBookListener implements View.OnClickListener {

    final MyShopReserveAdapter adapter;
    final ShopResetve.ShopResetveList item;

    ShopBookListener(MyShopReserveAdapter adapter, ShopResetve.ShopResetveList item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        adapter.timeSlot = item.getId();
        adapter.onProgress(adapter.timeSlot);
        adapter.detailLayout.setVisibility(View.GONE);
    }
}
