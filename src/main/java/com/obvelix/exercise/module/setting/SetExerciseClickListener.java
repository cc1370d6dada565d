/*
 * Sends each debounced click on the set exercise screen to the activity's no-argument
 * onViewClicked; quick repeats are dropped by ButterKnife and the view itself is not forwarded.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetExerciseClickListener extends DebouncingOnClickListener {
    final SetExerciseActivity_ViewBinding binding;
    final SetExerciseActivity activity;

    SetExerciseClickListener(SetExerciseActivity_ViewBinding binding, SetExerciseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
