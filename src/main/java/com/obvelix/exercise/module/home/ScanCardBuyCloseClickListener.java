/*
 * Closes the card-purchase popup and then finishes the scan activity.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class ScanCardBuyCloseClickListener implements View.OnClickListener {

    final ScanActivity activity;

    ScanCardBuyCloseClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.finish();
    }
}
