package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for ReserSuccActivity's tv2, sharing onViewClicked with iv_right.
 */
class ReserSuccDoneClick extends DebouncingOnClickListener {
  final ReserSuccActivity_ViewBinding binding;
  final ReserSuccActivity activity;

  ReserSuccDoneClick(ReserSuccActivity_ViewBinding binding, ReserSuccActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view argument tells this button apart from the others.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
