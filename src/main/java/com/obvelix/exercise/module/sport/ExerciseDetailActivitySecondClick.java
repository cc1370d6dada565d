/*
 * Debounced relay from a bound view to ExerciseDetailActivity.onViewClicked; the view is passed
 * unchanged so the one shared handler can tell which of its views was tapped.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseDetailActivitySecondClick extends DebouncingOnClickListener {
  final ExerciseDetailActivity_ViewBinding viewBinding;

  final ExerciseDetailActivity activity;

  ExerciseDetailActivitySecondClick(ExerciseDetailActivity_ViewBinding viewBinding,
      final ExerciseDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
