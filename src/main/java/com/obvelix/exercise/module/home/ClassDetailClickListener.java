/*
 * Forwards each debounced click on a bound view to ClassDetailActivity.onViewClicked, passing the
 * clicked view so the activity can branch on its id.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassDetailClickListener extends DebouncingOnClickListener {
    final ClassDetailActivity_ViewBinding binding;
    final ClassDetailActivity activity;

    ClassDetailClickListener(ClassDetailActivity_ViewBinding binding, ClassDetailActivity activity) {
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
