/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * OrderListActivity.OnClick with the clicked view. The binding is only stored as a field.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListDebounceClickListener extends DebouncingOnClickListener {
    final OrderListActivity_ViewBinding binding;
    final OrderListActivity activity;

    OrderListDebounceClickListener(OrderListActivity_ViewBinding binding, OrderListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }

}
