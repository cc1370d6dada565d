/*
 * Load-more callback for the integral detail list. Whenever the adapter reaches the end, it logs
 * hasMore and asks the presenter for activity.page, but only while activity.hasMore is true.
 */
package com.obvelix.exercise.module.person;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IntegralDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final IntegralDetailActivity activity;

    IntegralDetailLoadMoreListener(IntegralDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("FITAPP", "requestSuccess: " + activity.hasMore);
        if (activity.hasMore) {
            activity.presenter.getIntegralInfo(activity.page);
        }
    }
}
