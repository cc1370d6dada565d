package com.obvelix.exercise.module.reserve;

/**
 * When run, calls onRefreshComplete() on the listview of listOwner's activity.
 */
class ListViewRefreshRunnable implements Runnable {
  final PersonCoachRefreshListener listOwner;

  ListViewRefreshRunnable(PersonCoachRefreshListener listOwner) {
    this.listOwner = listOwner;
  }

  @Override
  public void run() {
    this.listOwner.activity.listview.onRefreshComplete();
  }
}
