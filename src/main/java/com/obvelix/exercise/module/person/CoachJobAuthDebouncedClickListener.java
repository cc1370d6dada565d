/*
 * Sends debounced taps to CoachJobAuthActivity.onViewClicked with the tapped view. This lets one
 * activity method handle several bound views.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachJobAuthDebouncedClickListener extends DebouncingOnClickListener {
    final CoachJobAuthActivity_ViewBinding binding;
    final CoachJobAuthActivity activity;

    CoachJobAuthDebouncedClickListener(CoachJobAuthActivity_ViewBinding binding, CoachJobAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity picks the action from the view it receives.
        activity.onViewClicked(view);
    }

}
