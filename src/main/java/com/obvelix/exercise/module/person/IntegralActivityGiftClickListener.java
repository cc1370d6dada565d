/*
 * A debounced ButterKnife listener that hands the clicked view to IntegralActivity.OnClick. That
 * handler is shared with the back and detail listeners, so one method decides per view.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralActivityGiftClickListener extends DebouncingOnClickListener {
    final IntegralActivity_ViewBinding binding;
    final IntegralActivity activity;

    IntegralActivityGiftClickListener(IntegralActivity_ViewBinding binding, IntegralActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
