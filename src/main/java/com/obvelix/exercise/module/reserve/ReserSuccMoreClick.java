package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for ReserSuccActivity's iv_right, forwarding to the shared onViewClicked.
 */
class ReserSuccMoreClick extends DebouncingOnClickListener {
  final ReserSuccActivity_ViewBinding binding;
  final ReserSuccActivity activity;

  ReserSuccMoreClick(ReserSuccActivity_ViewBinding binding, ReserSuccActivity activity) {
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
