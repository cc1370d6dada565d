/*
 * Ends the pull-down refresh on listview without reloading any data.
 */
package com.obvelix.exercise.module.customer;

class RefreshCompleteRunnable implements Runnable {
    final CustomerUserTimeRefreshListener listener;

    RefreshCompleteRunnable(CustomerUserTimeRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.listview.onRefreshComplete();
    }
}
