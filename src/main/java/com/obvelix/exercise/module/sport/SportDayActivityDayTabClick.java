package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay set on ll_plan_one (the day tab) that passes the clicked view to
 * SportDayActivity.onViewClicked, shared by three bindings.
 */
class SportDayActivityDayTabClick extends DebouncingOnClickListener {
  final SportDayActivity_ViewBinding viewBinding;

  final SportDayActivity activity;

  SportDayActivityDayTabClick(SportDayActivity_ViewBinding viewBinding,
      final SportDayActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
