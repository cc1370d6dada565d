/*
 * Hides the emoji panel of the view held by a ConflictToggleListener, then asks the window to show
 * the keyboard and resize its layout.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

class ConflictToggleHidePanelRunnable implements Runnable{
    final ConflictToggleListener owner;
    ConflictToggleHidePanelRunnable(ConflictToggleListener toggleListener) {
        this.owner = toggleListener;
    }

    @Override
    public void run() {
        // The cast requires the view's context to be an Activity, otherwise ClassCastException is
        // thrown.
        owner.view.panelView.setVisibility(View.GONE);
        ((Activity) owner.view.context).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
