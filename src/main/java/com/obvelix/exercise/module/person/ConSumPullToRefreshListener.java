/*
 * Pull-to-refresh handler for the ConSumActivity scroll view: pulling down always schedules a
 * RefreshRunnable, pulling up schedules a LoadMoreRunnable only while requested is true, each run
 * 500 ms later on the view's queue.
 */
package com.obvelix.exercise.module.person;

import android.util.Log;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ConSumPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
  final ConSumActivity activity;

  ConSumPullToRefreshListener(ConSumActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    Log.e("onPullUpToRefresh","onPullUpToRefresh: ====上拉刷新" + activity.requested);
    // When requested is false the pull-up posts nothing.
    if (activity.requested) {
      activity.newcfdFragFirPullscrollview.postDelayed(new LoadMoreRunnable(this), 500);
    }
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    activity.newcfdFragFirPullscrollview.postDelayed(new RefreshRunnable(this), 500);
  }
}
