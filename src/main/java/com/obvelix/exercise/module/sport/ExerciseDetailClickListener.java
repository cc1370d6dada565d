package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays a debounced click on a bound view to the activity's onViewClicked, which picks the action
 * by view id.
 */
class ExerciseDetailClickListener
  extends DebouncingOnClickListener
{
  final ExerciseDetailActivity_ViewBinding binding;
  final ExerciseDetailActivity activity;
  
  ExerciseDetailClickListener(ExerciseDetailActivity_ViewBinding paramExerciseDetailActivity_ViewBinding, ExerciseDetailActivity paramExerciseDetailActivity)
  {
    binding = paramExerciseDetailActivity_ViewBinding;
    activity = paramExerciseDetailActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    activity.onViewClicked(paramView);
  }
}
