/*
 * Debounced click listener with the same behaviour: each accepted tap hands the view to
 * CoachJobAuthActivity.onViewClicked, which switches on the view itself.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachJobAuthClickListener extends DebouncingOnClickListener {
    final CoachJobAuthActivity_ViewBinding binding;
    final CoachJobAuthActivity activity;

    CoachJobAuthClickListener(CoachJobAuthActivity_ViewBinding binding, CoachJobAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
