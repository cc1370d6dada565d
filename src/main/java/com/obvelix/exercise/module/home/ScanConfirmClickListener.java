/*
 * Dismisses the notice dialog, then restarts scanning: the camera starts before the scan rectangle
 * is shown and spotting begins.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class ScanConfirmClickListener implements View.OnClickListener {

    final ScanActivity activity;

    ScanConfirmClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.noticeDialog.dismiss();
        activity.scanView.startCamera();
        activity.scanView.showScanRect();
        activity.scanView.startSpot();
    }
}
