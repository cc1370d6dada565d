/*
 * Handles pull gestures on the review list by posting a runnable on the list view with a 500 ms
 * delay.
 */
package com.obvelix.exercise.module.home;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AssessListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final AssEssActivity activity;

    AssessListRefreshListener(AssEssActivity assEssActivity) {
        this.activity = assEssActivity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Loads only when loaded is true. AssessListLoadMoreRunnable clears it after each request.
        if (activity.loaded) {
            activity.listview.postDelayed(new AssessListLoadMoreRunnable(this), 500);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Pull-down does not check loaded, so every pull-down posts an
        // AssessListRefreshCompleteRunnable.
        activity.listview.postDelayed(new AssessListRefreshCompleteRunnable(this), 500);
    }
}
