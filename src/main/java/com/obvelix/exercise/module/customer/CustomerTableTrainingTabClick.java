/*
 * Hands a debounced click on the training tab to CustomerTableActivity.onViewClicked along with
 * the clicked view.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The base class drops repeat clicks that arrive before the previous one is handled, so doClick
 * runs once per burst.
 */
class CustomerTableTrainingTabClick extends DebouncingOnClickListener {
    final CustomerTableActivity_ViewBinding binding;
    final CustomerTableActivity activity;

    CustomerTableTrainingTabClick(CustomerTableActivity_ViewBinding binding, CustomerTableActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
