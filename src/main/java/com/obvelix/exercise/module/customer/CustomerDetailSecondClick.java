/*
 * Sends a debounced click to CustomerDetailActivity.onViewClicked. That method receives the
 * clicked view and decides from it what to do.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Repeat clicks that arrive before the previous one is handled are filtered by
 * DebouncingOnClickListener before doClick runs.
 */
class CustomerDetailSecondClick extends DebouncingOnClickListener {
    final CustomerDetailActivity_ViewBinding binding;
    final CustomerDetailActivity activity;

    CustomerDetailSecondClick(CustomerDetailActivity_ViewBinding binding, CustomerDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
