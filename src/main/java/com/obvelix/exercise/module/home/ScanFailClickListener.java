/*
 * A Butterknife debouncing click listener that forwards each accepted click to the scan-fail
 * activity's onViewClicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanFailClickListener extends DebouncingOnClickListener {

    final ScanFailActivity_ViewBinding binding;
    final ScanFailActivity activity;

    ScanFailClickListener(ScanFailActivity_ViewBinding scanFailActivity_viewBinding, ScanFailActivity scanFailActivity) {
        this.binding = scanFailActivity_viewBinding;
        this.activity = scanFailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
