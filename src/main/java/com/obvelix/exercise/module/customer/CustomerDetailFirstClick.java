/*
 * Forwards a debounced click on a customer detail view to CustomerDetailActivity.onViewClicked,
 * passing the clicked view itself.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's base class drops a repeat click that arrives before the previous one is handled,
 * and only then calls doClick.
 */
class CustomerDetailFirstClick extends DebouncingOnClickListener {
    final CustomerDetailActivity_ViewBinding binding;
    final CustomerDetailActivity activity;

    CustomerDetailFirstClick(CustomerDetailActivity_ViewBinding binding, CustomerDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
