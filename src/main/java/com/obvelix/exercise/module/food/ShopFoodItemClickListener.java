/*
 * Opens the food detail screen when a food row is tapped. It passes CommunityCommonActivity tag 5,
 * the whole goods list, the tapped food and the fragment's shop info.
 */
package com.obvelix.exercise.module.food;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.module.community.CommunityCommonActivity;

import java.util.ArrayList;

class ShopFoodItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ThinShopDetailFragment fragment;

    ShopFoodItemClickListener(ThinShopDetailFragment shopDetailFragment) {
        this.fragment = shopDetailFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_tag", 5);
        // The adapter's full data list goes in the bundle along with the tapped item, so the
        // detail screen receives the shop's foods as well as the one selected.
        bundle.putParcelableArrayList("food_list", (ArrayList) this.fragment.goodsAdapter.getData());
        bundle.putParcelable("food_detail", (FoodInfoResponse) baseQuickAdapter.getItem(position));
        bundle.putParcelable("food_shop_address", this.fragment.shopInfo);
        this.fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
    }
}
