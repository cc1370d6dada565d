/*
 * Handles pull gestures on the coach assessment list, posting the matching work on the list view
 * after a 500 ms delay.
 */
package com.obvelix.exercise.module.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PersonCoachRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
  final PersonCoachAssEssActivity activity;

  PersonCoachRefreshListener(PersonCoachAssEssActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    // Pull-up is honoured only while loaded is true, which PageLoadRunnable clears after
    // requesting a page.
    if (this.activity.loaded) {
      this.activity.listview.postDelayed(new PageLoadRunnable(this), 500L);
    }
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    this.activity.listview.postDelayed(new ListViewRefreshRunnable(this), 500L);
  }
}
