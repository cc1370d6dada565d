package com.obvelix.exercise.utils;

/**
 * Runnable wrapper so showPanel(true) can be run at a later point.
 */
class DelayedShowTask implements Runnable {

    final EmoticonKeyboardPanel owner;

    DelayedShowTask(EmoticonKeyboardPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.showPanel(true);
    }
}
