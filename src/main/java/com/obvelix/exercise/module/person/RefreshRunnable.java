/*
 * Ends the pull-to-refresh animation on the activity's scroll view, reached through the wrapped
 * listener's activity.
 */
package com.obvelix.exercise.module.person;

class RefreshRunnable implements Runnable {
    final ConSumPullToRefreshListener wrapper;

    RefreshRunnable(final ConSumPullToRefreshListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.activity.newcfdFragFirPullscrollview.onRefreshComplete();
    }
}
