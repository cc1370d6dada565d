/*
 * Selects row position with slot type "2" and refreshes that row's images; no permission is
 * requested, so the fields just record the latest shown slot.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class NewCoachJobOption2ShowClickListener implements View.OnClickListener {
    final NewCoachJobActivity activity;
    final int position;

    NewCoachJobOption2ShowClickListener(NewCoachJobActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = position;
        activity.currentType = "2";
        activity.refreshItemImages(position);
    }
}
