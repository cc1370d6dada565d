/*
 * Fetches the next assessment page after a pull-up: ends the refresh, increments the page,
 * requests it, and clears loaded so later pull-ups are ignored.
 */
package com.obvelix.exercise.module.reserve;

class PageLoadRunnable implements Runnable {
  final PersonCoachRefreshListener activity;

  PageLoadRunnable(PersonCoachRefreshListener activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.activity.listview.onRefreshComplete();
    this.activity.activity.page++;
    this.activity.activity.presenter.loadAssessments(this.activity.activity.coachId, this.activity.activity.page + "");
    this.activity.activity.loaded = false;
  }
}
