/*
 * Touch listener that, on finger lift while the panel content is shown, cancels pending panel
 * actions, calls setPanelShown(true) and resets weights, in that order; returning false lets the
 * event continue to the view.
 */
package com.obvelix.exercise.utils;

import android.view.MotionEvent;
import android.view.View;

class PopupPanelContainerTouchListener implements View.OnTouchListener {
    final PopupPanel panel;

    PopupPanelContainerTouchListener(PopupPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && panel.contentView.isShown()) {
            panel.cancelPendingActions();
            panel.setPanelShown(true);
            panel.resetWeights();
        }
        return false;
    }
}
