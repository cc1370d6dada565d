package com.obvelix.exercise.module.buy;

/**
 * Posted by OrderListBottomRefreshListener to call onRefreshComplete() on scrollview2.
 */
class ScrollBottomRunnable implements Runnable {
  final OrderListBottomRefreshListener listener;

  ScrollBottomRunnable(OrderListBottomRefreshListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.scrollview2.onRefreshComplete();
  }
}
