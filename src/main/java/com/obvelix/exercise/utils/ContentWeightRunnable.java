package com.obvelix.exercise.utils;

import android.widget.LinearLayout;

class ContentWeightRunnable implements Runnable {
    final ChangeKeyPanel panel;

    ContentWeightRunnable(ChangeKeyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) panel.contentContainer.getLayoutParams();
        layoutParams.weight = 1;
    }
}
