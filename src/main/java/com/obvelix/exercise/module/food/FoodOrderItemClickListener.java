/*
 * Opens the order page for a tapped food order row and ignores rows whose item is null. It builds
 * the same bundle as the "去核销" branch of FoodOrderChildClickListener. That bundle holds fragment
 * tag 7, the shop name, the id, and the fragment's coachMode as isManager. It then launches
 * CommunityCommonActivity.
 */
package com.obvelix.exercise.module.food;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.FoodOrderListResponse;
import com.obvelix.exercise.module.community.CommunityCommonActivity;

class FoodOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final FoodOrderListFragment fragment;

    FoodOrderItemClickListener(FoodOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        FoodOrderListResponse.Data data = fragment.adapter.getItem(position);
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_tag", 7);
        bundle.putString("shop_name", data.getShopname());
        bundle.putInt("id", data.getId());
        bundle.putBoolean("isManager", fragment.coachMode);
        fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
    }
}
