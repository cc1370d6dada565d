/*
 * Passes a debounced click on the submit view to CustomerTableActivity.onViewClicked with that
 * view.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing in the ButterKnife base class keeps a quick double tap from calling onViewClicked
 * twice.
 */
class CustomerTableSubmitClick extends DebouncingOnClickListener {
    final CustomerTableActivity_ViewBinding binding;
    final CustomerTableActivity activity;

    CustomerTableSubmitClick(CustomerTableActivity_ViewBinding binding, CustomerTableActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
