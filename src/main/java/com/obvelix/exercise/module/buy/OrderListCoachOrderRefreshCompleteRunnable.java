/*
 * Ends the pull-to-refresh state of the order list's scrollview2 when run, reaching the activity
 * through the listener that created it.
 */
package com.obvelix.exercise.module.buy;

/**
 * Posted by OrderListCoachOrderRefreshListener to call onRefreshComplete() on scrollview2.
 */
class OrderListCoachOrderRefreshCompleteRunnable implements Runnable {
  final OrderListCoachOrderRefreshListener listener;

  OrderListCoachOrderRefreshCompleteRunnable(OrderListCoachOrderRefreshListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Only the indicator is cleared here; no data is reloaded.
    listener.activity.scrollview2.onRefreshComplete();
  }
}
