/*
 * Debounced click binding that forwards the clicked view to CoachClassDetailActivity.OnClick. The
 * rules binding calls the same method, so OnClick must use the view argument to recognise this as
 * the pay click.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachClassDetailPayClickListener extends DebouncingOnClickListener {
    final CoachClassDetailActivity_ViewBinding binding;
    final CoachClassDetailActivity target;

    CoachClassDetailPayClickListener(CoachClassDetailActivity_ViewBinding coachClassDetailActivity_ViewBinding, CoachClassDetailActivity coachClassDetailActivity) {
        this.binding = coachClassDetailActivity_ViewBinding;
        this.target = coachClassDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.OnClick(view);
    }
}
