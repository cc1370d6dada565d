/*
 * Click listener that hands each click to ActivityUtils.handleClick with the activity given at
 * construction; the clicked view is not used.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.view.View;

final class ActivityClickListener implements View.OnClickListener {

    final Activity activity;

    ActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.handleClick(activity);
    }
}
