package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.obvelix.exercise.model.ShopResetve;

/**
 * Stores the item id as time and asks the presenter to confirm the reservation (177), then hides
 * the details.
 */
class MyShopReserveConfirmListener implements View.OnClickListener {

    final MyShopReserveAdapter adapter;
    final ShopResetve.ShopResetveList item;

    MyShopReserveConfirmListener(MyShopReserveAdapter adapter, ShopResetve.ShopResetveList item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        adapter.time = item.getId();
        adapter.presenter.confirmReserve(adapter.time);
        adapter.detailLayout.setVisibility(View.GONE);
    }
}
