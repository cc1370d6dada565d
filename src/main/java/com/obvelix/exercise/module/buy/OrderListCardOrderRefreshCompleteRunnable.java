/*
 * Ends the pull-to-refresh state of the order list's scrollview1 when run, reaching the activity
 * through the listener that created it.
 */
package com.obvelix.exercise.module.buy;

/**
 * Posted by OrderListCardOrderRefreshListener to call onRefreshComplete() on scrollview1.
 */
class OrderListCardOrderRefreshCompleteRunnable implements Runnable {
  final OrderListCardOrderRefreshListener listener;

  OrderListCardOrderRefreshCompleteRunnable(OrderListCardOrderRefreshListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Only the indicator is cleared here; no data is reloaded.
    listener.activity.scrollview1.onRefreshComplete();
  }
}
