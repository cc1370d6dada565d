package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for NewBodyDetailActivity's tab4; it shares onClick with the other five.
 */
class NewBodyDetailPostureTabClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;
  final NewBodyDetailActivity activity;

  NewBodyDetailPostureTabClick(NewBodyDetailActivity_ViewBinding binding, NewBodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only the view argument separates this click from the other five listeners.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
