/*
 * Handles the adapter's load-more request by asking the presenter for fragment.page with the
 * current filters, but only while fragment.hasMore is true.
 */
package com.obvelix.exercise.module.customer;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CustomerFragment fragment;

    CustomerFragmentLoadMoreListener(CustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("NINEEXERCISE", "requestSuccess: " + fragment.hasMore);
        if (fragment.hasMore) {
            // page is sent unchanged as a string; this listener never advances it.
            fragment.presenter.getCoachUserInfoPage("" + fragment.page, fragment.cardFilter, fragment.timeOrder,
                    fragment.stateOrder, fragment.cardType, fragment.keyword);
        }
    }
}
