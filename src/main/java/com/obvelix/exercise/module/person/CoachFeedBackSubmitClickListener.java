/*
 * A debounced click listener that calls CoachFeedBackActivity.onViewClicked() with no arguments,
 * so the clicked view itself is never passed on.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachFeedBackSubmitClickListener extends DebouncingOnClickListener {
    final CoachFeedBackActivity_ViewBinding binding;
    final CoachFeedBackActivity activity;

    CoachFeedBackSubmitClickListener(CoachFeedBackActivity_ViewBinding binding, CoachFeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
