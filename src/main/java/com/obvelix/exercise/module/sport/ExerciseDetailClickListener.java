/*
 * Routes debounced clicks from a view wired by ExerciseDetailActivity_ViewBinding to
 * ExerciseDetailActivity.onViewClicked, which has to tell the clicked view apart by its id.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseDetailClickListener
  extends DebouncingOnClickListener
{
  final ExerciseDetailActivity_ViewBinding binding;
  final ExerciseDetailActivity activity;
  
  ExerciseDetailClickListener(ExerciseDetailActivity_ViewBinding binding, ExerciseDetailActivity activity)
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
