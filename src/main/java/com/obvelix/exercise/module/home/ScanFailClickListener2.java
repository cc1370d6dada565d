/*
 * Debounced click handler on the scan failure screen that forwards the clicked view to
 * ScanFailActivity.onViewClicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanFailClickListener2 extends DebouncingOnClickListener {
    final ScanFailActivity_ViewBinding binding;
    final ScanFailActivity activity;

    ScanFailClickListener2(ScanFailActivity_ViewBinding binding, ScanFailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity receives the view itself and must branch on it.
        activity.onViewClicked(v);
    }
}
