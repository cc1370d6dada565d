/*
 * Sends each debounced click to FinishTrainActivity.onViewClicked, which takes no arguments. The
 * activity therefore cannot tell which view was tapped, and every view using this listener
 * triggers the same action.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishTrainClickListener extends DebouncingOnClickListener {
    final FinishTrainActivity_ViewBinding binding;
    final FinishTrainActivity activity;

    FinishTrainClickListener(FinishTrainActivity_ViewBinding binding1, FinishTrainActivity activity1) {
        this.binding = binding1;
        this.activity = activity1;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
