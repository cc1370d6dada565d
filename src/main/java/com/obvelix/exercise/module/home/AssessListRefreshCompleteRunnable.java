/*
 * Ends the pull-down animation of the assessment list. Unlike the pull-up runnable, it loads
 * nothing and leaves page and loaded unchanged.
 */
package com.obvelix.exercise.module.home;

class AssessListRefreshCompleteRunnable implements Runnable {

    final AssessListRefreshListener parent;

    AssessListRefreshCompleteRunnable(AssessListRefreshListener listRefreshListener) {
        this.parent = listRefreshListener;
    }

    @Override
    public void run() {
        // Runs 500 ms after the pull. AssessListRefreshListener.onPullDownToRefresh posts it.
        parent.activity.listview.onRefreshComplete();
    }
}
