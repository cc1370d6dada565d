/*
 * Marks row position and slot "1" as the activity's current target, then requests storage
 * permission; setting the fields first means they already name this slot when the permission
 * results arrive.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class NewCoachJobOption1ClickListener implements View.OnClickListener {
    final NewCoachJobActivity activity;
    final int position;

    NewCoachJobOption1ClickListener(NewCoachJobActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = position;
        activity.currentType = "1";

        activity.requestStoragePermission();
    }
}
