/*
 * Debounced click handler of the same form: each click that ButterKnife's
 * DebouncingOnClickListener lets through is passed, with its view, to the exercise plan activity's
 * onViewClicked.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExercisePlanSecondClickListener extends DebouncingOnClickListener {
    final ExercisePlanActivity_ViewBinding binding;
    final ExercisePlanActivity activity;

    ExercisePlanSecondClickListener(ExercisePlanActivity_ViewBinding binding, ExercisePlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
