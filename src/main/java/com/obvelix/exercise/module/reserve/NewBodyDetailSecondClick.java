package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced listener for NewBodyDetailActivity; it shares onClick with the other five.
 */
class NewBodyDetailSecondClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;
  final NewBodyDetailActivity activity;

  NewBodyDetailSecondClick(NewBodyDetailActivity_ViewBinding binding, NewBodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view passed on is how onClick tells this button from the others.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
