/*
 * Passes debounced clicks from another view wired by ExerciseDetailActivity_ViewBinding to the
 * same ExerciseDetailActivity.onViewClicked, so that method must branch on the view id.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseDetailClickListener2
  extends DebouncingOnClickListener
{
  final ExerciseDetailActivity_ViewBinding binding;
  final ExerciseDetailActivity activity;
  
  ExerciseDetailClickListener2(ExerciseDetailActivity_ViewBinding binding, ExerciseDetailActivity activity)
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
