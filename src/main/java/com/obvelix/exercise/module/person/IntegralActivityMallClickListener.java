/*
 * Debounced listener for the mall control; IntegralActivity.OnClick gets the view and tells this
 * tap from the exchange tap by it.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralActivityMallClickListener extends DebouncingOnClickListener {
    final IntegralActivity_ViewBinding binding;
    final IntegralActivity activity;

    IntegralActivityMallClickListener(IntegralActivity_ViewBinding binding, IntegralActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
