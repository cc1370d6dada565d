/*
 * Debounced click binding that calls ReserveActivity.onViewClicked() with no argument. It does not
 * share the view-taking overload that the tab bindings call.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveActivityBackClickListener extends DebouncingOnClickListener {
    final ReserveActivity_ViewBinding binding;
    final ReserveActivity target;

    ReserveActivityBackClickListener(ReserveActivity_ViewBinding reserveActivity_ViewBinding, ReserveActivity reserveActivity) {
        this.binding = reserveActivity_ViewBinding;
        this.target = reserveActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
