/*
 * Runnable that calls prepareInput on the owner, then forces the soft keyboard open for its
 * editText and gives that field focus.
 */
package com.obvelix.exercise.utils;

import android.view.inputmethod.InputMethodManager;

class EmoticonPanelShowKeyboardTask implements Runnable {

    final EmoticonKeyboardPanel owner;

    EmoticonPanelShowKeyboardTask(EmoticonKeyboardPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.prepareInput();
        // SHOW_FORCED keeps the keyboard up until it is closed explicitly, and a HIDE_NOT_ALWAYS
        // request does not close it.
        owner.inputMethodManager.showSoftInput(owner.editText, InputMethodManager.SHOW_FORCED);
        owner.editText.requestFocus();
    }
}
