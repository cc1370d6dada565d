/*
 * Debounced listener for the change-password submit control; ButterKnife's base class filters
 * rapid repeats and each accepted click reaches the activity's onViewClicked with its view.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePswSubmitClickListener extends DebouncingOnClickListener {
    final ChangePswActivity_ViewBinding binding;
    final ChangePswActivity activity;

    ChangePswSubmitClickListener(ChangePswActivity_ViewBinding binding, ChangePswActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
