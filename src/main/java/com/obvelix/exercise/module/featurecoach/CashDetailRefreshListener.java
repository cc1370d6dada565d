package com.obvelix.exercise.module.featurecoach;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Only b reacts to a refresh; a does nothing.
 */
class CashDetailRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
  final CashDetailActivity activity;

  CashDetailRefreshListener(CashDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(PullToRefreshBase<ScrollView> refreshView) {
    // The work is delayed by 500 ms through the scroll view's handler.
    activity.scrollview2.postDelayed(new ScrollRefreshTask(this),500);
  }

  @Override
  public void a(PullToRefreshBase<ScrollView> refreshView) {
  }
}
