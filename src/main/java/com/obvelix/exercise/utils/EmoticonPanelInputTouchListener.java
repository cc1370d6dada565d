/*
 * On each finger lift over the input view, hides the emoticon panel if it is shown; otherwise it
 * calls switchPanel, but only when canOpenPanel allows it.
 */
package com.obvelix.exercise.utils;

import android.view.MotionEvent;
import android.view.View;

class EmoticonPanelInputTouchListener implements View.OnTouchListener {

    final EmoticonKeyboardPanel owner;

    EmoticonPanelInputTouchListener(EmoticonKeyboardPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View V, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if(owner.panelView.isShown()){
                owner.setPanelShown(false);
            }else if(owner.canOpenPanel()){
                owner.switchPanel();
            }
        }
        // Returning false lets the view's own touch handling run after this check.
        return false;
    }
}
