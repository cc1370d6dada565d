package com.obvelix.exercise.utils;

import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard on editText.
 */
class ShowKeyboardTask implements Runnable {

    final EmoticonKeyboardPanel owner;

    ShowKeyboardTask(EmoticonKeyboardPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // prepareInput runs before the keyboard is shown. Focus is requested after showSoftInput.
        owner.prepareInput();
        owner.inputMethodManager.showSoftInput(owner.editText, InputMethodManager.SHOW_FORCED);
        owner.editText.requestFocus();
    }
}
