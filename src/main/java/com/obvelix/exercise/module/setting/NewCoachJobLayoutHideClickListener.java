/*
 * Hides the layout passed at construction by making it GONE, which also frees its space in the
 * parent; the click reads only the layout, not the activity.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;
import android.widget.LinearLayout;

/**
 * 隐藏布局
 */
class NewCoachJobLayoutHideClickListener implements View.OnClickListener {
    final NewCoachJobActivity activity;
    final LinearLayout layout;

    NewCoachJobLayoutHideClickListener(NewCoachJobActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

        layout.setVisibility(View.GONE);
    }
}
