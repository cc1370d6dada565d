/*
 * Hands each debounced click to ActionActivity.onViewClicked along with the clicked view, so the
 * activity can branch on it. Butter Knife's base class drops rapid repeat taps.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
    final ActionActivity_ViewBinding binding;
    final ActionActivity activity;

    ActionClickListener(ActionActivity_ViewBinding binding1, ActionActivity activity1) {
        this.binding = binding1;
        this.activity = activity1;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
