package com.obvelix.exercise.module.sport;

import android.util.Log;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class TimetableDetailPullListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
  final TimetableDetailActivity activity;

  TimetableDetailPullListener( TimetableDetailActivity activity) {
    this.activity = activity;
  }

  // Pull down: only ends the refresh after a short delay
  @Override
  public void onPullDownToRefresh( final PullToRefreshBase<ScrollView> refreshView) {
    // Waits 500 ms, then PullRefreshCompleteTask runs through the list view's handler.
    activity.listview.postDelayed(new PullRefreshCompleteTask(this), 500);
  }

  // Pull up: loads the next page when allowed
  @Override
  public void onPullUpToRefresh( PullToRefreshBase<ScrollView> refreshView) {
    Log.e("onPullUpToRefresh", "onPullUpToRefresh: ====上拉刷新"+activity.hasLessons );
    // When hasLessons is false, a pull-up requests no page and only ends the refresh.
    if (activity.hasLessons) {
      activity.listview.postDelayed(new PullUpLoadMoreTask(this),500);
    } else {
      activity.listview.postDelayed(new PullRefreshCompleteTask(this), 500);
    }
  }
}
