/*
 * Closes the scan screen on any click.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

/**
 * Same as ScanAlbumCloseClick: any click finishes ScanActivity.
 */
class ScanInvalidCodeCancelClick implements View.OnClickListener {

    final ScanActivity activity;

    ScanInvalidCodeCancelClick(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No dialog or popup is dismissed first, only the activity is finished.
        activity.finish();
    }
}
