/*
 * Debounced click binding that hands the tapped view to ClockInActivity.onViewClicked, which
 * decides the action; the base class ignores taps that follow each other too quickly.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockInActivityBackClickListener extends DebouncingOnClickListener {
  final ClockInActivity_ViewBinding binding;

  final ClockInActivity activity;

  ClockInActivityBackClickListener(ClockInActivity_ViewBinding binding,
      ClockInActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
