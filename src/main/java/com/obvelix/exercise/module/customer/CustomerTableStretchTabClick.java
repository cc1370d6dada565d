/*
 * Forwards a debounced click on the stretch tab to CustomerTableActivity.onViewClicked, passing
 * the clicked view.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops a second click that arrives before the first is handled, then
 * calls doClick once.
 */
class CustomerTableStretchTabClick extends DebouncingOnClickListener {
    final CustomerTableActivity_ViewBinding binding;
    final CustomerTableActivity activity;

    CustomerTableStretchTabClick(CustomerTableActivity_ViewBinding binding, CustomerTableActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
