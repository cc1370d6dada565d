/*
 * Forwards a debounced tap on RecordActivity's own tab to its OnClick handler with the tapped
 * view, which is all the handler receives for telling the tabs apart; quick repeat taps are
 * dropped.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordOwnTabClick extends DebouncingOnClickListener {
  final RecordActivity_ViewBinding binding;
  final RecordActivity activity;

  RecordOwnTabClick(RecordActivity_ViewBinding binding, RecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * RecordFirstChildTabClick and RecordSecondChildTabClick call this same handler with their own
   * view.
   */
  @Override public void doClick(View view) {
    activity.OnClick(view);
  }
}
