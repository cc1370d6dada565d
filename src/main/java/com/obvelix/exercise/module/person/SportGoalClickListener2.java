package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second binding into SportGoalActivity.onViewClicked. The base class drops repeated taps that
 * come too fast.
 */
class SportGoalClickListener2 extends DebouncingOnClickListener {
  final SportGoalActivity_ViewBinding binding;

  final SportGoalActivity activity;

  SportGoalClickListener2(SportGoalActivity_ViewBinding binding,
      SportGoalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
