package com.obvelix.exercise.module.home;

class PullUpLoadRunnable implements Runnable {

    final ListRefreshListener parent;

    PullUpLoadRunnable(ListRefreshListener listRefreshListener) {
        this.parent = listRefreshListener;
    }

    @Override
    public void run() {
        // Runs 500 ms after the pull. ListRefreshListener.onPullDownToRefresh posts it.
        parent.activity.listview.onRefreshComplete();
    }
}
