/*
 * Forwards taps on the identity control to AccountManageActivity.onViewClicked, after Butter
 * Knife's debouncing base drops rapid repeats.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManageIdentityClickListener extends DebouncingOnClickListener {
    final AccountManageActivity_ViewBinding binding;
    final AccountManageActivity activity;

    AccountManageIdentityClickListener(AccountManageActivity_ViewBinding binding, AccountManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Several account-manage listeners share this onViewClicked, so the view passed on
        // unchanged is what identifies this control.
        activity.onViewClicked(view);
    }
}
