/*
 * Delivers each debounced click, together with its view, to MakeTimetableActivity.onViewClicked.
 * It keeps the binding and activity it was built with but only calls into the activity.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MakeTimetableUnavailableClickListener extends DebouncingOnClickListener {
    final MakeTimetableActivity_ViewBinding binding;
    final MakeTimetableActivity activity;

    MakeTimetableUnavailableClickListener(MakeTimetableActivity_ViewBinding binding1, MakeTimetableActivity activity1) {
        this.binding = binding1;
        this.activity = activity1;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
