/*
 * Routes a debounced click on the confirm view to CustomerUserTimeDetailActivity.onViewClicked,
 * passing the tapped view as its argument for dispatch.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTimeDetailConfirmClick extends DebouncingOnClickListener {
    final CustomerUserTimeDetailActivity_ViewBinding binding;
    final CustomerUserTimeDetailActivity activity;

    UserTimeDetailConfirmClick(CustomerUserTimeDetailActivity_ViewBinding binding, CustomerUserTimeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
