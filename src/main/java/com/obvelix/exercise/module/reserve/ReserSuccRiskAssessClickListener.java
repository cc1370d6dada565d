/*
 * Debounced click binding that passes the clicked view to ReserSuccActivity.onViewClicked(View).
 * Other bindings call the same method, so the view argument is what identifies this
 * risk-assessment source.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserSuccRiskAssessClickListener extends DebouncingOnClickListener {
    final ReserSuccActivity_ViewBinding binding;
    final ReserSuccActivity target;

    ReserSuccRiskAssessClickListener(ReserSuccActivity_ViewBinding reserSuccActivity_ViewBinding, ReserSuccActivity reserSuccActivity) {
        this.binding = reserSuccActivity_ViewBinding;
        this.target = reserSuccActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
