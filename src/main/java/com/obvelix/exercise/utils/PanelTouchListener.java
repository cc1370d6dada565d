/*
 * Touch handler for a ChangeKeyPanel that acts on finger release, depending on whether the content
 * view or keyboard is showing.
 */
package com.obvelix.exercise.utils;

import android.view.MotionEvent;
import android.view.View;

class PanelTouchListener implements View.OnTouchListener {
    final ChangeKeyPanel panel;

    PanelTouchListener(ChangeKeyPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false here and below leaves the touch unconsumed, so the view's own handling,
        // such as its click listener, still runs.
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        if(panel.contentView.isShown()){
            panel.setPanelVisible(false);
        } else if(panel.isKeyboardVisible()){
            panel.showPanel();
        }
        return false;
    }
}
