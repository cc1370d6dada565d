/*
 * Handles taps on the shop's category list. It marks the category selected and smooth-scrolls the
 * goods list so the first food of that category snaps to the top. The loaded flag set here is
 * shared with ShopDetailScrollListener and TopSnapSmoothScroller. Together they keep the category
 * highlight from being recalculated mid-scroll.
 */
package com.obvelix.exercise.module.food;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.FoodInfoResponse;

class ShopCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LinearLayoutManager manager;
    final ThinShopDetailFragment fragment;

    ShopCategoryClickListener(ThinShopDetailFragment shopDetailFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = shopDetailFragment;
        this.manager = linearLayoutManager;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.fragment.categoryAdapter.setSelectedPosition(position);
        // loaded marks a scroll started by a tap. ShopDetailScrollListener skips its per-step
        // category sync while it is set, and TopSnapSmoothScroller.onStop clears it.
        this.fragment.loaded = true;
        RecyclerView.SmoothScroller topSnapSmoothScroller = new TopSnapSmoothScroller(this, this.fragment.getActivity());
        ThinShopDetailFragment.FoodCategory category = (ThinShopDetailFragment.FoodCategory) adapter.getItem(
                position);
        if (category == null) {
            return;
        }
        // A linear search for the first goods item whose type equals the category's. For types [A,
        // A, B, B] and category B, the target is 2. If no item matches, the target stays 0, the
        // list top.
        int i = 0;
        for (int i2 = 0; i2 < this.fragment.goodsAdapter.getData().size(); i2++) {
            if (this.fragment.goodsAdapter.getData().get(i2).getType().equals(
                    category.type)) {
                i = i2;
                break;
            }
        }
        topSnapSmoothScroller.setTargetPosition(i);
        this.manager.startSmoothScroll(topSnapSmoothScroller);
    }
}
