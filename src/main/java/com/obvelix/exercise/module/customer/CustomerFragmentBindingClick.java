/*
 * Routes a debounced click on a bound fragment view to CustomerFragment.onViewClicked, with the
 * clicked view as the argument.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Rapid repeat clicks are dropped by the ButterKnife base class, so onViewClicked is not
 * re-entered for a double tap.
 */
class CustomerFragmentBindingClick extends DebouncingOnClickListener {
    final CustomerFragment_ViewBinding binding;
    final CustomerFragment fragment;

    CustomerFragmentBindingClick(CustomerFragment_ViewBinding binding, CustomerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
