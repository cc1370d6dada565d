/*
 * Debounced click binding that passes the clicked view to CoachClassDetailActivity.OnClick. The
 * pay binding also calls that method, so OnClick distinguishes this rules click only through the
 * view it receives.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachClassDetailRulesClickListener extends DebouncingOnClickListener {
    final CoachClassDetailActivity_ViewBinding binding;
    final CoachClassDetailActivity target;

    CoachClassDetailRulesClickListener(CoachClassDetailActivity_ViewBinding coachClassDetailActivity_ViewBinding, CoachClassDetailActivity coachClassDetailActivity) {
        this.binding = coachClassDetailActivity_ViewBinding;
        this.target = coachClassDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.OnClick(view);
    }
}
