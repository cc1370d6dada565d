/*
 * Debounced relay from a bound view to ExerciseActivity.onViewClicked; the view is passed
 * unchanged so the one shared handler can branch on which was tapped.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseActivityFirstClick extends DebouncingOnClickListener {
  final ExerciseActivity_ViewBinding viewBinding;

  final ExerciseActivity activity;

  ExerciseActivityFirstClick(ExerciseActivity_ViewBinding viewBinding,
      final ExerciseActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
