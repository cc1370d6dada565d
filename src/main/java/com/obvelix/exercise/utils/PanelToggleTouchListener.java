/*
 * Touch listener that toggles the panel when the finger lifts: if the content view is shown it
 * calls setPanelShown(false), otherwise it schedules a show when canShowPanel allows. Returning
 * false leaves the event unconsumed, so the view's own handling still runs.
 */
package com.obvelix.exercise.utils;

import android.view.MotionEvent;
import android.view.View;

class PanelToggleTouchListener implements View.OnTouchListener {

    final PopupPanel panel;

    PanelToggleTouchListener(PopupPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (panel.contentView.isShown()) {
                panel.setPanelShown(false);
            } else if (panel.canShowPanel()) {
                panel.scheduleShow();
            }
        }
        return false;
    }

}
