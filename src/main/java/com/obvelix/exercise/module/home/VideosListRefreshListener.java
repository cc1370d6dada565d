/*
 * Answers pull gestures on VideosListActivity's list by posting work to run 500 ms later on the
 * list. A pull-down only ends the refresh. A pull-up loads the next page.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class VideosListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    final VideosListActivity activity;

    VideosListRefreshListener(VideosListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        Log.e("onPullUpToRefresh", "onPullUpToRefresh: ====上拉刷新" + activity.loaded);
        // A pull-up is ignored while loaded is false. The load runnable clears the flag, which
        // blocks repeat loads until it is set again.
        if (activity.loaded) {
            activity.listview.postDelayed(new VideosListLoadMoreRunnable(this), 500);
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Nothing is reloaded here; the delayed task only stops the spinner.
        activity.listview.postDelayed(new PullDownRefreshComplete(this), 500);
    }
}
