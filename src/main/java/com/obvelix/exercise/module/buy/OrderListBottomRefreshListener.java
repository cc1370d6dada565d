package com.obvelix.exercise.module.buy;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderListBottomRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
  final OrderListActivity activity;

  OrderListBottomRefreshListener(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(PullToRefreshBase<ScrollView> refreshView) {
    // Defers h() on scrollview2 by 500 ms. a() is empty, so that callback does nothing.
    activity.scrollview2.postDelayed(new ScrollBottomRunnable(this), 500L);
  }

  @Override
  public void a(PullToRefreshBase<ScrollView> refreshView) {

  }
}
