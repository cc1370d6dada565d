/*
 * Debounced click relay that forwards the clicked view to ExerciseDetailActivity.onViewClicked,
 * which handles both bound views and distinguishes them by the view it receives.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseDetailActivityFirstClick extends DebouncingOnClickListener {
  final ExerciseDetailActivity_ViewBinding viewBinding;

  final ExerciseDetailActivity activity;

  ExerciseDetailActivityFirstClick(ExerciseDetailActivity_ViewBinding viewBinding,
      final ExerciseDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
