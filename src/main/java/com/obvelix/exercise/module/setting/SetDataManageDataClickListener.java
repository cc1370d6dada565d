/*
 * Debounced listener for the manage-data control on the set data screen; the clicked view is not
 * passed on, since the activity's onViewClicked takes no arguments.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetDataManageDataClickListener extends DebouncingOnClickListener {
    final SetDataActivity_ViewBinding binding;
    final SetDataActivity activity;

    SetDataManageDataClickListener(SetDataActivity_ViewBinding binding, SetDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
