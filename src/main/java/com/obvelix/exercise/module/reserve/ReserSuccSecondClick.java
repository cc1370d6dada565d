package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced listener for ReserSuccActivity, sharing onViewClicked with the first.
 */
class ReserSuccSecondClick extends DebouncingOnClickListener {
  final ReserSuccActivity_ViewBinding binding;
  final ReserSuccActivity activity;

  ReserSuccSecondClick(ReserSuccActivity_ViewBinding binding, ReserSuccActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view argument tells this button apart from the first one.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
