/*
 * Opens NewCardActivity for the tapped shop, passing its name and id in a Bundle.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 门店条目点击
 */
class GiftCardItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewGiftCardDetailActivity activity;

    GiftCardItemClickListener(NewGiftCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes activity.shops directly, so the adapter must list shops in that same
        // order.
        bundle.putString("shopname", activity.shops.get(position).getShopname());
        bundle.putInt("shopid", activity.shops.get(position).getId());
        // NewCardActivity gets "shopname" as a String and "shopid" as an int.
        activity.launchActivityWithBundle(NewCardActivity.class,bundle);
    }
}
