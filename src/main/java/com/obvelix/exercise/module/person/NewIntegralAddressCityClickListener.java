/*
 * Debounced click listener that forwards the clicked view to NewIntegralAddressActivity.click.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewIntegralAddressCityClickListener extends DebouncingOnClickListener {
    final NewIntegralAddressActivity_ViewBinding binding;
    final NewIntegralAddressActivity activity;

    NewIntegralAddressCityClickListener(NewIntegralAddressActivity_ViewBinding binding, NewIntegralAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for clicks that are not quick
     * repeats.
     */
    @Override public void doClick(View view) {
        activity.click(view);
    }
}
