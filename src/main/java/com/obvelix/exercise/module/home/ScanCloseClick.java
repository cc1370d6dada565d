package com.obvelix.exercise.module.home;

import android.view.View;

/**
 * Any click simply finishes ScanActivity.
 */
class ScanCloseClick implements View.OnClickListener {

    final ScanActivity activity;

    ScanCloseClick(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
