package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.obvelix.exercise.model.ShopResetve;

/**
 * Stores the item id as time before asking for its bookable days and times (175, which opens the
 * time picker), then hides the detail layout.
 */
class MyShopReserveChangeTimeListener implements View.OnClickListener {

    final MyShopReserveAdapter adapter;
    final ShopResetve.ShopResetveList item;

    MyShopReserveChangeTimeListener(MyShopReserveAdapter adapter, ShopResetve.ShopResetveList item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        adapter.time = item.getId();
        adapter.presenter.loadReserveInfo(adapter.time);
        adapter.detailLayout.setVisibility(View.GONE);
    }
}
