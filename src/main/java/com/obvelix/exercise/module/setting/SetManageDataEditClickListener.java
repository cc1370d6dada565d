/*
 * Debounced listener for the edit control on the manage data screen; accepted clicks reach the
 * activity's onViewClicked with their view, the same method its manage-data sibling listener
 * calls.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetManageDataEditClickListener extends DebouncingOnClickListener {
    final SetManageDataActivity_ViewBinding binding;
    final SetManageDataActivity activity;

    SetManageDataEditClickListener(SetManageDataActivity_ViewBinding binding, SetManageDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
