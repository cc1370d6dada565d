/*
 * Passes debounced clicks from a further view wired by ExerciseGoalActivity_ViewBinding to
 * ExerciseGoalActivity.onViewClicked, which has to branch on the view id.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseGoalClickListener3
  extends DebouncingOnClickListener
{
  final ExerciseGoalActivity_ViewBinding binding;
  final ExerciseGoalActivity activity;
  
  ExerciseGoalClickListener3(ExerciseGoalActivity_ViewBinding binding, ExerciseGoalActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
