/*
 * Passes a debounced click on the next-month control to
 * CustomerUserTimeDetailActivity.onViewClicked, which receives the clicked view and acts on it.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTimeDetailNextMonthClick extends DebouncingOnClickListener {
    final CustomerUserTimeDetailActivity_ViewBinding binding;
    final CustomerUserTimeDetailActivity activity;

    UserTimeDetailNextMonthClick(CustomerUserTimeDetailActivity_ViewBinding binding, CustomerUserTimeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
