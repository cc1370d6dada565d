/*
 * Ends the scan screen when clicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

/**
 * Any click simply finishes ScanActivity.
 */
class ScanAlbumCloseClick implements View.OnClickListener {

    final ScanActivity activity;

    ScanAlbumCloseClick(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the card-buy close listener, no popup is dismissed before finishing.
        activity.finish();
    }
}
