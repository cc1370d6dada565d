/*
 * Scroll listener that enables the order list's pull-to-refresh only while the list sits at its
 * top.
 */
package com.obvelix.exercise.module.food;

import android.support.v7.widget.RecyclerView;

class OrderListScrollListener extends RecyclerView.OnScrollListener {
    final FoodOrderListFragment fragment;

    OrderListScrollListener(FoodOrderListFragment foodOrderListFragment) {
        this.fragment = foodOrderListFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // The top defaults to 0 for a null or empty list, so refresh stays enabled. A first child
        // at top -12 disables it.
        int i3 = 0;
        if (!(recyclerView == null || recyclerView.getChildCount() == 0)) {
            i3 = recyclerView.getChildAt(0).getTop();
        }
        this.fragment.refreshLayout.setEnabled(i3 >= 0);
    }
}
