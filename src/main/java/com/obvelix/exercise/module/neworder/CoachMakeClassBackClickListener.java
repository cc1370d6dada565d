package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as CoachMakeClassSaveClickListener: debounced clicks are forwarded to onViewClicked with
 * the clicked View.
 */
class CoachMakeClassBackClickListener extends DebouncingOnClickListener {
    final CoachMakeClassActivity_ViewBinding binding;
    final CoachMakeClassActivity activity;

    CoachMakeClassBackClickListener(CoachMakeClassActivity_ViewBinding binding, CoachMakeClassActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
