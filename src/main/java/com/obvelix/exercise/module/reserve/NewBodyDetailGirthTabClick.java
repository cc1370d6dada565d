package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for NewBodyDetailActivity's tab3; it shares onClick with the other five.
 */
class NewBodyDetailGirthTabClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;
  final NewBodyDetailActivity activity;

  NewBodyDetailGirthTabClick(NewBodyDetailActivity_ViewBinding binding, NewBodyDetailActivity activity) {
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
