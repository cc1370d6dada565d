/*
 * Ends the pull-up refresh, increments the activity's page and requests that new page, then clears
 * hasLessons so the next pull-up only ends the refresh.
 */
package com.obvelix.exercise.module.sport;

class PullUpLoadMoreTask implements Runnable {
  final TimetableDetailPullListener listener;

  PullUpLoadMoreTask(TimetableDetailPullListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.listview.onRefreshComplete();
    listener.activity.page++;
    listener.activity.presenter.getMemberLesson(listener.activity.page);
    listener.activity.hasLessons = false;
  }
}
