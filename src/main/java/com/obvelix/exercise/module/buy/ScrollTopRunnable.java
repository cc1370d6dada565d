package com.obvelix.exercise.module.buy;

/**
 * Posted by OrderListTopRefreshListener to call onRefreshComplete() on scrollview1.
 */
class ScrollTopRunnable implements Runnable {
  final OrderListTopRefreshListener listener;

  ScrollTopRunnable(OrderListTopRefreshListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.scrollview1.onRefreshComplete();
  }
}
