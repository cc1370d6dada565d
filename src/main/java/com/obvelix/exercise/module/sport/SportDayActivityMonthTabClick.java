package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay; ll_plan_three (the month tab), one of three views routed to
 * SportDayActivity.onViewClicked with the clicked view.
 */
class SportDayActivityMonthTabClick extends DebouncingOnClickListener {
  final SportDayActivity_ViewBinding viewBinding;

  final SportDayActivity activity;

  SportDayActivityMonthTabClick(SportDayActivity_ViewBinding viewBinding,
      final SportDayActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
