package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay; the second view whose clicks reach ChooseCoachActivity.onViewClicked along with
 * that view.
 */
class ChooseCoachActivitySecondClick extends DebouncingOnClickListener {
  final ChooseCoachActivity_ViewBinding viewBinding;

  final ChooseCoachActivity activity;

  ChooseCoachActivitySecondClick(ChooseCoachActivity_ViewBinding viewBinding,
      final ChooseCoachActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
