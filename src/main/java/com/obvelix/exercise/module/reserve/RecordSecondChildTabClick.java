package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for RecordActivity's line3 tab; it forwards to the same OnClick handler.
 */
class RecordSecondChildTabClick extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding binding;
  final RecordActivity activity;

  RecordSecondChildTabClick(RecordActivity_ViewBinding binding, RecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The handler has to dispatch on the view, since three listeners share it.
   */
  @Override public void doClick(View view) {
    activity.OnClick(view);
  }
}
