package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced listener for NewBodyDetailActivity; it shares onClick with the other five.
 */
class NewBodyDetailThirdClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;
  final NewBodyDetailActivity activity;

  NewBodyDetailThirdClick(NewBodyDetailActivity_ViewBinding binding, NewBodyDetailActivity activity) {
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
