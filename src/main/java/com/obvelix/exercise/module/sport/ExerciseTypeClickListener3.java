/*
 * Forwards each debounced click, clicked view included, to ExerciseTypeActivity.onViewClicked,
 * which decides the action from that view. A tap that comes too soon after the previous one is
 * ignored by the base class.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseTypeClickListener3 extends DebouncingOnClickListener {
    final ExerciseTypeActivity_ViewBinding binding;
    final ExerciseTypeActivity activity;

    ExerciseTypeClickListener3(ExerciseTypeActivity_ViewBinding binding1, ExerciseTypeActivity activity1) {
        this.binding = binding1;
        this.activity = activity1;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
