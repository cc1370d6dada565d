/*
 * Hands each click to the static MyShopReserveAdapter.showMissedCheckInDialog, passing the
 * adapter's context and this row item's getLate() value; the item is fixed when the listener is
 * built.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.obvelix.exercise.model.ShopResetve;

class MyShopReserveJoinClickListener implements android.view.View.OnClickListener {

    final MyShopReserveAdapter adapter;
    final ShopResetve.ShopResetveList item;

    MyShopReserveJoinClickListener(MyShopReserveAdapter adapter, ShopResetve.ShopResetveList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MyShopReserveAdapter.showMissedCheckInDialog(adapter.mContext, item.getLate());
    }
}
