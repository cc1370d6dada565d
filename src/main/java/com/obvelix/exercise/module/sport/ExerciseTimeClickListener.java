/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * ExerciseTimeActivity.onViewClicked, handing over the clicked view; the binding and activity come
 * from the constructor and never change.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseTimeClickListener extends DebouncingOnClickListener {

   final ExerciseTimeActivity_ViewBinding binding;
   final ExerciseTimeActivity activity;

   ExerciseTimeClickListener(ExerciseTimeActivity_ViewBinding binding, ExerciseTimeActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
