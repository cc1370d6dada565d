/*
 * Click listener that hands the clicked view to NewIntegralAddressActivity.click after
 * ButterKnife's debounce check.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewIntegralAddressCommitClickListener extends DebouncingOnClickListener {
    final NewIntegralAddressActivity_ViewBinding binding;
    final NewIntegralAddressActivity activity;

    NewIntegralAddressCommitClickListener(NewIntegralAddressActivity_ViewBinding binding, NewIntegralAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class filters out a click that follows one it has just passed on, so doClick sees
     * only the first.
     */
    @Override public void doClick(View view) {
        activity.click(view);
    }
}
