package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the manage data screen's ll_manage_data; quick repeats are dropped,
 * accepted clicks reach onViewClicked.
 */
class SetManageDataManageClickListener extends DebouncingOnClickListener {
    final SetManageDataActivity_ViewBinding binding;
    final SetManageDataActivity activity;

    SetManageDataManageClickListener(SetManageDataActivity_ViewBinding binding, SetManageDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
