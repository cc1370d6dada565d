package com.obvelix.exercise.module.home;

import android.view.View;

/**
 * Same as ScanCloseClick: any click finishes ScanActivity.
 */
class ScanCloseClickAlt implements View.OnClickListener {

    final ScanActivity activity;

    ScanCloseClickAlt(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
