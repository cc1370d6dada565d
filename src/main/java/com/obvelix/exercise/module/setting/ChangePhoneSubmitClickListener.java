/*
 * Debounced listener for the change-phone submit control; accepted clicks go, view included, to
 * onViewClicked, the same activity method the resend listener calls.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneSubmitClickListener extends DebouncingOnClickListener {
    final ChangePhoneActivity_ViewBinding binding;
    final ChangePhoneActivity activity;

    ChangePhoneSubmitClickListener(ChangePhoneActivity_ViewBinding binding, ChangePhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
