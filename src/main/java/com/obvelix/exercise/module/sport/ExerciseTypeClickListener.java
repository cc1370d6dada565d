/*
 * Forwards every click that passes ButterKnife's debouncing to ExerciseTypeActivity.onViewClicked
 * with the clicked view; the binding and activity are final references fixed at construction.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseTypeClickListener extends DebouncingOnClickListener {

   final ExerciseTypeActivity_ViewBinding binding;
   final ExerciseTypeActivity activity;

   ExerciseTypeClickListener(ExerciseTypeActivity_ViewBinding binding, ExerciseTypeActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
