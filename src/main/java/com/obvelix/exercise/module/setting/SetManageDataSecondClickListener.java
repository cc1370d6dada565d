package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced listener for the manage data screen; quick repeats are dropped, accepted clicks
 * reach onViewClicked.
 */
class SetManageDataSecondClickListener extends DebouncingOnClickListener {
    final SetManageDataActivity_ViewBinding binding;
    final SetManageDataActivity activity;

    SetManageDataSecondClickListener(SetManageDataActivity_ViewBinding binding, SetManageDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
