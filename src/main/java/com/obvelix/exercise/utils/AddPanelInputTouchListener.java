/*
 * On each finger lift over the input view, hides the owner's panel if it is on screen; otherwise
 * it calls switchPanel, but only when canOpenPanel allows it.
 */
package com.obvelix.exercise.utils;

import android.view.MotionEvent;
import android.view.View;

class AddPanelInputTouchListener implements View.OnTouchListener {

    final AddPanel owner;

    AddPanelInputTouchListener(AddPanel owner) {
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
        // False keeps the touch unconsumed, so the view's own touch handling still runs after this
        // one.
        return false;
    }
}
