/*
 * Forwards debounced clicks on the resend control of the change-phone screen to the activity's
 * onViewClicked with the clicked view; quick repeat taps are dropped by ButterKnife first.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneResendClickListener extends DebouncingOnClickListener {
    final ChangePhoneActivity_ViewBinding binding;
    final ChangePhoneActivity activity;

    ChangePhoneResendClickListener(ChangePhoneActivity_ViewBinding binding, ChangePhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
