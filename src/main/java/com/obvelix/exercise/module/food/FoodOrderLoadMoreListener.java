/*
 * Saves the current page into the static lastRequestedPage, advances the fragment's page by one
 * and fetches it with loadData2; page 1 becomes lastRequestedPage 1 and page 2.
 */
package com.obvelix.exercise.module.food;

import com.chad.library.adapter.base.BaseQuickAdapter;

class FoodOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final FoodOrderListFragment fragment;

    FoodOrderLoadMoreListener(FoodOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        FoodOrderListFragment.lastRequestedPage = fragment.page;
        fragment.page++;
        fragment.loadData2();
    }
}
