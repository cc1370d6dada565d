/*
 * Click listener that forwards each click it receives to ExerciseGradeActivity.onViewClicked.
 * Through ButterKnife's DebouncingOnClickListener base, doClick runs only for clicks that pass its
 * debounce. It also keeps the binding that created it.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseGradeSecondClickListener2 extends DebouncingOnClickListener {
  final ExerciseGradeActivity_ViewBinding binding;

  final ExerciseGradeActivity activity;

  ExerciseGradeSecondClickListener2(
      ExerciseGradeActivity_ViewBinding binding, ExerciseGradeActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
