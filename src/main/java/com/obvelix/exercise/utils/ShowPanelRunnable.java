package com.obvelix.exercise.utils;

class ShowPanelRunnable implements Runnable {
    final ChangeKeyPanel panel;

    ShowPanelRunnable(ChangeKeyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.setPanelShown(true);
    }
}
