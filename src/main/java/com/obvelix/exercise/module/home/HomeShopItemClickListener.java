/*
 * Opens NewShopInfo_activity when a row of the fragment's shop list is tapped, passing that shop's
 * name, id and state as extras.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Shop;

class HomeShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewHomeFragment fragment;

    HomeShopItemClickListener(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Shop shop = fragment.shopList.get(position);
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // The adapter position indexes fragment.shopList directly, so the list must hold the same
        // rows in the same order as the adapter.
        bundle2.putString("name", fragment.shopList.get(position).getShopname());
        bundle2.putInt("id",fragment.shopList.get(position).getId());
        bundle2.putInt("state",fragment.shopList.get(position).getState());
        fragment.launchActivityWithBundle(NewShopInfo_activity.class, bundle2);
    }
}
