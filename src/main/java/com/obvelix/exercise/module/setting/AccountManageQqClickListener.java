/*
 * Sends debounced clicks from the Qq control of the account management screen to the activity's
 * shared onViewClicked, with the view telling which of its five sources fired.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManageQqClickListener extends DebouncingOnClickListener {
    final AccountManageActivity_ViewBinding binding;
    final AccountManageActivity activity;

    AccountManageQqClickListener(AccountManageActivity_ViewBinding binding, AccountManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
