/*
 * Runnable that calls the emoticon owner's showPanel(true), so that call can be posted or delayed.
 */
package com.obvelix.exercise.utils;

class EmoticonPanelShowPanelTask implements Runnable {

    final EmoticonKeyboardPanel owner;

    EmoticonPanelShowPanelTask(EmoticonKeyboardPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.showPanel(true);
    }
}
