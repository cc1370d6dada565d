package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay set on tv1 (the position picker) to NewSearActionActivity.OnClick, which receives
 * the clicked view and serves all four bound views.
 */
class NewSearActionActivityPositionClick extends DebouncingOnClickListener {
  final NewSearActionActivity_ViewBinding viewBinding;

  final NewSearActionActivity activity;

  NewSearActionActivityPositionClick(NewSearActionActivity_ViewBinding viewBinding,
      final NewSearActionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
