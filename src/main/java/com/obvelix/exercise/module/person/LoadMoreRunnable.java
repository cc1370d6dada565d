/*
 * Ends the pull refresh, increments the activity's page and requests that page, so page 3 asks for
 * 4. It then clears requested so another load may start.
 */
package com.obvelix.exercise.module.person;

class LoadMoreRunnable implements Runnable {
    final ConSumPullToRefreshListener host;

    LoadMoreRunnable(ConSumPullToRefreshListener listener) {
        host = listener;
    }

    @Override
    public void run() {
        host.activity.newcfdFragFirPullscrollview.onRefreshComplete();
        host.activity.page++;
        host.activity.coachPresenter.getConsumeItemPage(host.activity.page);
        host.activity.requested = false;
    }
}
