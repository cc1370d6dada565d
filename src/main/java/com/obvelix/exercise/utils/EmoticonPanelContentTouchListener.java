/*
 * Touch handler for the emoticon panel's content view: on finger lift while the panel view is
 * shown, it hides input, calls setPanelShown(true) and refreshes the owner's state.
 */
package com.obvelix.exercise.utils;

import android.view.MotionEvent;
import android.view.View;

class EmoticonPanelContentTouchListener implements View.OnTouchListener {

    final EmoticonKeyboardPanel owner;

    EmoticonPanelContentTouchListener(EmoticonKeyboardPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View V, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (owner.panelView.isShown()) {
                owner.hideInput();
                owner.setPanelShown(true);
                owner.refreshState();
            }
        }
        // False leaves the event unconsumed, so the content view's own touch handling still runs.
        return false;
    }
}
