package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as MakeTimetableUnavailableClickListener. The activity tells the two sources apart by view
 * id.
 */
class MakeTimetableExerciseRequestClickListener extends DebouncingOnClickListener {
    final MakeTimetableActivity_ViewBinding binding;
    final MakeTimetableActivity activity;

    MakeTimetableExerciseRequestClickListener(MakeTimetableActivity_ViewBinding binding1, MakeTimetableActivity activity1) {
        this.binding = binding1;
        this.activity = activity1;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
