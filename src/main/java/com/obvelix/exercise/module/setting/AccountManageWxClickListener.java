/*
 * Handles the Wx control on the account management screen by forwarding each debounced click, view
 * included, to the activity's onViewClicked, shared with the four sibling listeners.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManageWxClickListener extends DebouncingOnClickListener {
    final AccountManageActivity_ViewBinding binding;
    final AccountManageActivity activity;

    AccountManageWxClickListener(AccountManageActivity_ViewBinding binding, AccountManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
