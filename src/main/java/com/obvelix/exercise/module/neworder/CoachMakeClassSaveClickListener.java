/*
 * Butter Knife debounced click listener that forwards each accepted click, with its View, to the
 * scheduling activity's onViewClicked; the debouncing base class drops rapid repeat taps.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachMakeClassSaveClickListener extends DebouncingOnClickListener {
    final CoachMakeClassActivity_ViewBinding binding;
    final CoachMakeClassActivity activity;

    CoachMakeClassSaveClickListener(CoachMakeClassActivity_ViewBinding binding, CoachMakeClassActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
