/*
 * Debounced click handler that passes the clicked view to IntegralActivity.OnClick;
 * IntegralActivityTopClickListener calls the same method, so only the view argument tells their
 * clicks apart.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class IntegralActivityHintClickListener extends butterknife.internal.DebouncingOnClickListener {

    IntegralActivityHintClickListener(IntegralActivity_ViewBinding integralactivity_viewbinding, IntegralActivity integralactivity) {
        binding = integralactivity_viewbinding;
        activity = integralactivity;
    }

    public void doClick(View view) {
        activity.OnClick(view);
    }

    final IntegralActivity_ViewBinding binding;
    final IntegralActivity activity;
}
