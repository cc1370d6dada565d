/*
 * Third-slot counterpart of the show listeners: sets currentIndex to position and currentType to
 * "3", then has the activity refresh that row's images.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class NewCoachJobOption3ShowClickListener implements View.OnClickListener {
    final NewCoachJobActivity activity;
    final int position;

    NewCoachJobOption3ShowClickListener(NewCoachJobActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = position;
        activity.currentType = "3";
        activity.refreshItemImages(position);
    }
}
