/*
 * Posted by ChangeKeyPanel.restoreContent; sets the container's weight back to 1 so it fills the
 * free space again, leaving the pinned height in its params.
 */
package com.obvelix.exercise.utils;

import android.widget.LinearLayout;

class ChangeKeyRestoreWeightRunnable implements Runnable {
    final ChangeKeyPanel panel;

    ChangeKeyRestoreWeightRunnable(ChangeKeyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) panel.contentContainer.getLayoutParams();
        layoutParams.weight = 1;
    }
}
