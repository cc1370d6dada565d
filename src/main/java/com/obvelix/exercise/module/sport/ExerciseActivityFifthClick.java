/*
 * Debounced click relay that forwards the clicked view to ExerciseActivity.onViewClicked, which
 * serves several bound views and tells them apart by that view.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseActivityFifthClick extends DebouncingOnClickListener {
  final ExerciseActivity_ViewBinding viewBinding;

  final ExerciseActivity activity;

  ExerciseActivityFifthClick(ExerciseActivity_ViewBinding viewBinding,
      final ExerciseActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
