/*
 * Forwards clicks the same way as the other ExerciseTime click listener: each debounced click
 * reaches ExerciseTimeActivity.onViewClicked with the clicked view, and both final fields are set
 * once in the constructor.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseTimeClickListener2 extends DebouncingOnClickListener {

   final ExerciseTimeActivity_ViewBinding binding;
   final ExerciseTimeActivity activity;

   ExerciseTimeClickListener2(ExerciseTimeActivity_ViewBinding binding, ExerciseTimeActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
