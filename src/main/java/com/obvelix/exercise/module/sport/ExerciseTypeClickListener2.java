/*
 * Forwards a debounced click on a bound view to the activity's onViewClicked, passing the clicked
 * view along; the stored binding reference is not used in doClick.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseTypeClickListener2 extends DebouncingOnClickListener {
  final ExerciseTypeActivity_ViewBinding binding;
  final ExerciseTypeActivity activity;

  ExerciseTypeClickListener2(ExerciseTypeActivity_ViewBinding binding, ExerciseTypeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }


}
