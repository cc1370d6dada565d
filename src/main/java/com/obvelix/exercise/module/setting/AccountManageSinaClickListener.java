/*
 * Debounced click bridge for the Sina control on account management: a tap passes ButterKnife's
 * repeat filter, then the view is handed to the activity's onViewClicked.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManageSinaClickListener extends DebouncingOnClickListener {
    final AccountManageActivity_ViewBinding binding;
    final AccountManageActivity activity;

    AccountManageSinaClickListener(AccountManageActivity_ViewBinding binding, AccountManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
