/*
 * Handles the pull gestures on the order list's scrollview2: a pull down schedules
 * OrderListCoachOrderRefreshCompleteRunnable, which clears the refreshing indicator half a second
 * later without fetching anything.
 */
package com.obvelix.exercise.module.buy;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderListCoachOrderRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
  /**
   * The completion runnable reaches scrollview2 through this field after the delay.
   */
  final OrderListActivity activity;

  OrderListCoachOrderRefreshListener(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    // Defers onRefreshComplete() on scrollview2 by 500 ms. onPullUpToRefresh() is empty, so that callback does nothing.
    activity.scrollview2.postDelayed(new OrderListCoachOrderRefreshCompleteRunnable(this), 500L);
  }

  /**
   * Pull-up never schedules a completion.
   */
  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

  }
}
