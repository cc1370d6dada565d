/*
 * Forwards each debounced click on a bound view to NewSportActivity.onViewClicked, passing the
 * clicked view so the activity can branch on its id.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSportActivityNextSportClickListener extends DebouncingOnClickListener {
    final NewSportActivity_ViewBinding binding;
    final NewSportActivity activity;

    NewSportActivityNextSportClickListener(NewSportActivity_ViewBinding binding, NewSportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The DebouncingOnClickListener base class drops rapid repeat clicks before this is
        // reached.
        activity.onViewClicked(v);
    }
}
