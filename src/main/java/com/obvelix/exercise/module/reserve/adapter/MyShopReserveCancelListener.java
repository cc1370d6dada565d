package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.obvelix.exercise.model.ShopResetve;

/**
 * Stores the item id as time before asking the presenter to cancel the reservation (178), then
 * hides the detail layout.
 */
class MyShopReserveCancelListener implements View.OnClickListener {

    final MyShopReserveAdapter adapter;
    final ShopResetve.ShopResetveList item;

    MyShopReserveCancelListener(MyShopReserveAdapter adapter, ShopResetve.ShopResetveList item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        adapter.time = item.getId();
        adapter.presenter.cancelMyShopReserve(adapter.time);
        adapter.detailLayout.setVisibility(View.GONE);
    }
}
