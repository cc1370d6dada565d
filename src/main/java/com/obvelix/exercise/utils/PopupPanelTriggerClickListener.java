/*
 * Click listener with three cases: if the content is shown it cancels pending actions, calls
 * setPanelShown(true) and resets weights; else if canShowPanel allows, it cancels pending actions,
 * calls showPanel and resets weights; otherwise it only calls showPanel.
 */
package com.obvelix.exercise.utils;

import android.view.View;

class PopupPanelTriggerClickListener implements View.OnClickListener {

    final PopupPanel panel;

    PopupPanelTriggerClickListener(PopupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (panel.contentView.isShown()) {
            panel.cancelPendingActions();
            panel.setPanelShown(true);
            panel.resetWeights();
        } else if (panel.canShowPanel()) {
            panel.cancelPendingActions();
            panel.showPanel();
            panel.resetWeights();
        } else {
            panel.showPanel();
        }
    }

}
