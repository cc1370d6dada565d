package com.obvelix.exercise.module.reserve;

import android.view.View;

/**
 * Stores the last vertical scroll delta in scrollOffset. It is positive when scrolling toward the
 * top. For example, going from 300 to 280 gives 20. View.OnScrollChangeListener needs API 23.
 */
class PersonCoachScrollListener implements View.OnScrollChangeListener {
  final PersonCoachDetailActivity activity;

  PersonCoachScrollListener(PersonCoachDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    activity.scrollOffset = oldScrollY - scrollY;
  }
}
