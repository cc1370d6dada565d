/*
 * Drives pull-to-refresh on the user lesson list. A pull-up loads the next page only when
 * dataLoaded is true, and a pull-down only ends the refresh; both act after a 500 ms delay.
 */
package com.obvelix.exercise.module.customer;

import android.util.Log;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CustomerUserTimeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    final CustomerUserTimeDetailActivity activity;

    CustomerUserTimeRefreshListener(CustomerUserTimeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        Log.e("onPullUpToRefresh", "onPullUpToRefresh: ====上拉刷新" + activity.dataLoaded);
        if (activity.dataLoaded) {
            // View.postDelayed runs the runnable on the UI thread, so it can touch listview and
            // the activity's fields directly.
            activity.listview.postDelayed(new LoadMoreRefreshRunnable(this), 500);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        activity.listview.postDelayed(new RefreshCompleteRunnable(this), 500);
    }
}
