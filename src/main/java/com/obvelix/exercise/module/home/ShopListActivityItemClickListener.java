/*
 * Handles a tap on a shop in ShopListActivity's list and opens one of two screens. If the activity
 * has a non-blank shopName, it opens NewCardActivity with the shop id and that name. Otherwise it
 * opens NewShopInfo_activity with the shop's id and state.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.utils.StringUtils;

class ShopListActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ShopListActivity activity;

    ShopListActivityItemClickListener(final ShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Shop shop = activity.shops.get(position);
        // A non-blank shopName decides which screen opens; a null or blank name opens the shop
        // info screen.
        if (!StringUtils.isBlank(activity.shopName)) {
            Bundle bundle = new Bundle();
            // The id here is read from the adapter's data while the other branch reads shops, so
            // the same position must point to the same shop in both lists.
            bundle.putInt("shopid", activity.adapter.getData().get(position).getId());
            bundle.putString("shopname", activity.shopName);
            activity.launchActivityWithBundle(NewCardActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            // The id and state travel under the keys id and state for NewShopInfo_activity.
            bundle.putInt("id", activity.shops.get(position).getId());
            bundle.putInt("state", activity.shops.get(position).getState());
            activity.launchActivityWithBundle(NewShopInfo_activity.class, bundle);
        }
    }

}
