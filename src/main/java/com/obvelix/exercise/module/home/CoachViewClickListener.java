/*
 * Debounced click listener that passes each accepted click on a bound view straight to
 * CoachActivity.onViewClicked, keeping the binding and activity given at construction.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachViewClickListener extends DebouncingOnClickListener {
    final CoachActivity_ViewBinding binding;
    final CoachActivity activity;

    CoachViewClickListener(CoachActivity_ViewBinding binding, CoachActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
