/*
 * Posted by ChangeKeyPanel.showPanel; its setPanelShown(true) sends the listener onHideEmojiPanel.
 */
package com.obvelix.exercise.utils;

class ChangeKeyShowPanelRunnable implements Runnable {
    final ChangeKeyPanel panel;

    ChangeKeyShowPanelRunnable(ChangeKeyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.setPanelShown(true);
    }
}
