package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The tv_clockin binding into ClockInActivity.onViewClicked. The base class drops repeated taps that
 * come too fast.
 */
class ClockInActivityClockInClickListener extends DebouncingOnClickListener {
  final ClockInActivity_ViewBinding binding;

  final ClockInActivity activity;

  ClockInActivityClockInClickListener(ClockInActivity_ViewBinding binding,
      ClockInActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
