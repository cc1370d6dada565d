package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ll_sport_goal binding into SportGoalActivity.onViewClicked. The base class drops repeated taps that
 * come too fast.
 */
class SportGoalLayoutClickListener extends DebouncingOnClickListener {
  final SportGoalActivity_ViewBinding binding;

  final SportGoalActivity activity;

  SportGoalLayoutClickListener(SportGoalActivity_ViewBinding binding,
      SportGoalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
