/*
 * Runnable that sets the panel container's layout weight back to 1; the cast needs the container's
 * parent to be a LinearLayout.
 */
package com.obvelix.exercise.utils;

import android.widget.LinearLayout;

class PopupPanelRestoreWeightRunnable implements Runnable {
    final PopupPanel panel;

    PopupPanelRestoreWeightRunnable(PopupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) panel.container.getLayoutParams();
        params.weight = 1f;
    }
}
