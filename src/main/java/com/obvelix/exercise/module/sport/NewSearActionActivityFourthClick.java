package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay; the fourth view routed to NewSearActionActivity.OnClick, which gets the clicked
 * view itself.
 */
class NewSearActionActivityFourthClick extends DebouncingOnClickListener {
  final NewSearActionActivity_ViewBinding viewBinding;

  final NewSearActionActivity activity;

  NewSearActionActivityFourthClick(NewSearActionActivity_ViewBinding viewBinding,
      final NewSearActionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
