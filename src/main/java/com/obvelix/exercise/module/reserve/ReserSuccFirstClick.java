package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * First debounced listener for ReserSuccActivity, forwarding to the shared onViewClicked.
 */
class ReserSuccFirstClick extends DebouncingOnClickListener {
  final ReserSuccActivity_ViewBinding binding;
  final ReserSuccActivity activity;

  ReserSuccFirstClick(ReserSuccActivity_ViewBinding binding, ReserSuccActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view argument tells this button apart from the second one.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
