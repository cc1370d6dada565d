/*
 * Debounced listener for the add control on the new coach job screen; accepted clicks, filtered
 * for quick repeats by ButterKnife, reach the activity's onViewClicked with their view.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCoachJobAddClickListener extends DebouncingOnClickListener {
    final NewCoachJobActivity_ViewBinding binding;
    final NewCoachJobActivity activity;

    NewCoachJobAddClickListener(NewCoachJobActivity_ViewBinding binding, NewCoachJobActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
