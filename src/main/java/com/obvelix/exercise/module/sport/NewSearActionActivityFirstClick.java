package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay to NewSearActionActivity.OnClick, which receives the clicked view and serves all
 * four bound views.
 */
class NewSearActionActivityFirstClick extends DebouncingOnClickListener {
  final NewSearActionActivity_ViewBinding viewBinding;

  final NewSearActionActivity activity;

  NewSearActionActivityFirstClick(NewSearActionActivity_ViewBinding viewBinding,
      final NewSearActionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
