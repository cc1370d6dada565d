package com.obvelix.exercise.module.sport;

class PullRefreshCompleteTask implements Runnable {
  final TimetableDetailPullListener listener;

  PullRefreshCompleteTask(TimetableDetailPullListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Pull-down reloads nothing; this task only calls onRefreshComplete() on the list view.
    listener.activity.listview.onRefreshComplete();
  }
}
