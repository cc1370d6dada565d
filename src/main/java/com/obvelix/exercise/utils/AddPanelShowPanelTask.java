/*
 * Runnable that calls the owner's showPanel(true), so that call can be posted or delayed on a
 * handler or view.
 */
package com.obvelix.exercise.utils;

class AddPanelShowPanelTask implements Runnable {

    final AddPanel owner;

    AddPanelShowPanelTask(AddPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.showPanel(true);
    }
}
