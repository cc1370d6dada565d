package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced listener for RecordActivity, forwarding to the shared OnClick with the view.
 */
class RecordSecondClick extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding binding;
  final RecordActivity activity;

  RecordSecondClick(RecordActivity_ViewBinding binding, RecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Rapid repeat clicks never reach here because the debouncing base drops them.
   */
  @Override public void doClick(View view) {
    activity.OnClick(view);
  }
}
