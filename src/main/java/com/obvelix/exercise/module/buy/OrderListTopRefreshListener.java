package com.obvelix.exercise.module.buy;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderListTopRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
  final OrderListActivity activity;

  OrderListTopRefreshListener(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    // Defers onRefreshComplete() on scrollview1 by 500 ms. onPullUpToRefresh() is empty, so that callback does nothing.
    activity.scrollview1.postDelayed(new ScrollTopRunnable(this), 500L);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

  }
}
