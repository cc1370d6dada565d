/*
 * Makes row position and slot "1" current and asks the activity to refresh that row's images, with
 * no permission request, unlike NewCoachJobOption1ClickListener.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class NewCoachJobOption1ShowClickListener implements View.OnClickListener {
    final NewCoachJobActivity activity;
    final int position;

    NewCoachJobOption1ShowClickListener(NewCoachJobActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = position;
        activity.currentType = "1";
        activity.refreshItemImages(position);
    }
}
