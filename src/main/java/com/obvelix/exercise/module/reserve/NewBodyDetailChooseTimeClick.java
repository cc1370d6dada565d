package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The tv_choicetime debounced listener for NewBodyDetailActivity; it shares onClick with the others.
 */
class NewBodyDetailChooseTimeClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;
  final NewBodyDetailActivity activity;

  NewBodyDetailChooseTimeClick(NewBodyDetailActivity_ViewBinding binding, NewBodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only the view argument separates this click from the other five.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
