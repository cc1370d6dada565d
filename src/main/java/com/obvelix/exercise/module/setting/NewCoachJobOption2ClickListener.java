/*
 * Same flow as slot 1 with type "2": currentIndex and currentType are written before the storage
 * permission request, so both are in place when its results are handled.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class NewCoachJobOption2ClickListener implements View.OnClickListener {
    final NewCoachJobActivity activity;
    final int position;

    NewCoachJobOption2ClickListener(NewCoachJobActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = position;
        activity.currentType = "2";

        activity.requestStoragePermission();
    }
}
