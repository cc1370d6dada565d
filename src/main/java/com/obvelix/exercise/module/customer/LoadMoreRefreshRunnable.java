/*
 * Loads the next user lesson page. It ends the refresh animation, increments pageIndex, requests
 * that page for userId, and clears dataLoaded.
 */
package com.obvelix.exercise.module.customer;

class LoadMoreRefreshRunnable implements Runnable {
    final CustomerUserTimeRefreshListener listener;

    LoadMoreRefreshRunnable(CustomerUserTimeRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.listview.onRefreshComplete();
        listener.activity.pageIndex++;
        listener.activity.presenter.getUserLesson(listener.activity.userId, listener.activity.pageIndex);
        // While dataLoaded is false, CustomerUserTimeRefreshListener ignores pull-ups until the
        // flag is set true again.
        listener.activity.dataLoaded = false;
    }
}
