package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that passes the tapped view to OnClick, which tells the buttons apart by the
 * view it receives.
 */
class IntegralActivityBackClickListener extends DebouncingOnClickListener {
    final IntegralActivity_ViewBinding binding;
    final IntegralActivity activity;

    IntegralActivityBackClickListener(IntegralActivity_ViewBinding integralActivity_viewBinding_, IntegralActivity integralActivity_) {
        binding = integralActivity_viewBinding_;
        activity = integralActivity_;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
