/*
 * Runnable that calls setInputFocused(true) on the panel when it runs.
 */
package com.obvelix.exercise.utils;

class PopupPanelFocusInputRunnable implements Runnable {

    final PopupPanel panel;

    PopupPanelFocusInputRunnable(PopupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.setInputFocused(true);
    }

}
