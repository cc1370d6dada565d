/*
 * Pull-to-refresh listener for the activity's scroll view that loads nothing; a pull down just
 * schedules ScrollRefreshTask to close the indicator.
 */
package com.obvelix.exercise.module.featurecoach;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Only a pull down reacts: it ends the refresh after 500 ms.
 */
class CashDetailRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
  final CashDetailActivity activity;

  CashDetailRefreshListener(CashDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    // Posting through the view runs the task on the UI thread.
    activity.scrollview2.postDelayed(new ScrollRefreshTask(this),500);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
  }
}
