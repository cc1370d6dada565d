package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for RecordActivity's line2 tab, forwarding to the shared OnClick with the view.
 */
class RecordFirstChildTabClick extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding binding;
  final RecordActivity activity;

  RecordFirstChildTabClick(RecordActivity_ViewBinding binding, RecordActivity activity) {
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
