/*
 * Records row position and slot "3" on the activity before starting the storage permission
 * request, matching the slot 1 and slot 2 listeners.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class NewCoachJobOption3ClickListener implements View.OnClickListener {
    final NewCoachJobActivity activity;
    final int position;

    NewCoachJobOption3ClickListener(NewCoachJobActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = position;
        activity.currentType = "3";

        activity.requestStoragePermission();
    }
}
