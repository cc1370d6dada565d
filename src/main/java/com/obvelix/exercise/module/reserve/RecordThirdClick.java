package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced listener for RecordActivity; it forwards to the same OnClick handler.
 */
class RecordThirdClick extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding binding;
  final RecordActivity activity;

  RecordThirdClick(RecordActivity_ViewBinding binding, RecordActivity activity) {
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
