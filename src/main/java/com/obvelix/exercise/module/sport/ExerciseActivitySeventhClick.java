/*
 * Debounced relay from a bound view to ExerciseActivity.onViewClicked; passing the view itself
 * lets one handler serve every ExerciseActivity click binding.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseActivitySeventhClick extends DebouncingOnClickListener {
  final ExerciseActivity_ViewBinding viewBinding;

  final ExerciseActivity activity;

  ExerciseActivitySeventhClick(ExerciseActivity_ViewBinding viewBinding,
      final ExerciseActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
