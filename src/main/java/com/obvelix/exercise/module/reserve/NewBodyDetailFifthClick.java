package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fifth debounced listener for NewBodyDetailActivity; it shares onClick with the others.
 */
class NewBodyDetailFifthClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;
  final NewBodyDetailActivity activity;

  NewBodyDetailFifthClick(NewBodyDetailActivity_ViewBinding binding, NewBodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view passed on is how onClick tells this button apart.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
