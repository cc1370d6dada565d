package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay; tv2 (the difficulty picker) routed to NewSearActionActivity.OnClick, which gets
 * the clicked view itself.
 */
class NewSearActionActivityDifficultyClick extends DebouncingOnClickListener {
  final NewSearActionActivity_ViewBinding viewBinding;

  final NewSearActionActivity activity;

  NewSearActionActivityDifficultyClick(NewSearActionActivity_ViewBinding viewBinding,
      final NewSearActionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
