/*
 * Opens a shop's page when a home list item is tapped. It picks the screen from the shop's state
 * and passes along its id and state.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Shop;

class HomeShopClickListener implements BaseQuickAdapter.OnItemClickListener {

    final HomeFragment fragment;

    HomeShopClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A null or empty shops list ignores the tap. Otherwise the adapter position i is used
        // directly as the index into shops.
        if (null != fragment.shops && fragment.shops.size() > 0) {
            // Only state 2 goes to ShopInfoActivity; any other state, such as 0 or 1, opens
            // NewShopInfo_activity.
            if (fragment.shops.get(i).getState() == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", fragment.shops.get(i).getId());
                bundle.putInt("state", fragment.shops.get(i).getState());
                fragment.launchActivityWithBundle(ShopInfoActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("id", fragment.shops.get(i).getId());
                bundle.putInt("state", fragment.shops.get(i).getState());
                fragment.launchActivityWithBundle(NewShopInfo_activity.class, bundle);
            }
        }
    }
}
