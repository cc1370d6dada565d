package com.obvelix.exercise.utils;

/**
 * Runnable wrapper so showPanel(true) can be run at a later point.
 */
class ShowPanelTask implements Runnable {

    final AddPanel owner;

    ShowPanelTask(AddPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.showPanel(true);
    }
}
