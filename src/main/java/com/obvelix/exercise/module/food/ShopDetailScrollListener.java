/*
 * Keeps the category list in step with the goods list. After each scroll step, and once when a
 * scroll settles, it takes the type of the first visible food and highlights and scrolls to the
 * matching category. It also enables pull-to-refresh only at the list top. The fragment's loaded
 * flag, set by ShopCategoryClickListener for tap-driven scrolls, holds the per-step sync off until
 * that scroll ends.
 */
package com.obvelix.exercise.module.food;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.obvelix.exercise.model.FoodInfoResponse;

class ShopDetailScrollListener extends RecyclerView.OnScrollListener {
    final ThinShopDetailFragment fragment;
    final LinearLayoutManager layoutManager;

    ShopDetailScrollListener(ThinShopDetailFragment shopDetailFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = shopDetailFragment;
        this.layoutManager = linearLayoutManager;
    }

    /**
     * The type of the first visible food is matched against the categories. The loop keeps the
     * last matching index, and with no match it selects index 0.
     */
    private void scrollToGroup() {
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        String type = this.fragment.goodsList.get(firstVisibleItemPosition).getType();
        int i = 0;
        for (int i2 = 0; i2 < this.fragment.categories.size(); i2++) {
            if (TextUtils.equals(type, this.fragment.categories.get(i2).type)) {
                i = i2;
            }
        }
        this.fragment.categoryAdapter.setSelectedPosition(i);
        this.fragment.categoryRecycler.smoothScrollToPosition(i);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // State 0 is idle. A tap-driven scroll syncs once here when it settles, then loaded is
        // cleared so later user scrolls sync on every step.
        if (i == 0) {
            if (this.fragment.loaded) {
                scrollToGroup();
            }
            this.fragment.loaded = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int i3 = 0;
        if (!(recyclerView == null || recyclerView.getChildCount() == 0)) {
            i3 = recyclerView.getChildAt(0).getTop();
        }
        // pull-to-refresh only while the list is scrolled to the top
        this.fragment.refreshLayout.setEnabled(i3 >= 0);
        // During user scrolls loaded is false, so the category highlight follows every scroll
        // step.
        if (!this.fragment.loaded) {
            scrollToGroup();
        }
    }
}
