/*
 * Sends a debounced click on the close view to CustomerUserTimeDetailActivity.onViewClicked, with
 * the view identifying which control was pressed.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTimeDetailCloseClick extends DebouncingOnClickListener {
    final CustomerUserTimeDetailActivity_ViewBinding binding;
    final CustomerUserTimeDetailActivity activity;

    UserTimeDetailCloseClick(CustomerUserTimeDetailActivity_ViewBinding binding, CustomerUserTimeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
