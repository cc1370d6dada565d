/*
 * Forwards a debounced click on the back view to CustomerUserTimeDetailActivity.onViewClicked,
 * passing the clicked view so the activity can tell which control fired.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTimeDetailBackClick extends DebouncingOnClickListener {
    final CustomerUserTimeDetailActivity_ViewBinding binding;
    final CustomerUserTimeDetailActivity activity;

    UserTimeDetailBackClick(CustomerUserTimeDetailActivity_ViewBinding binding, CustomerUserTimeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
