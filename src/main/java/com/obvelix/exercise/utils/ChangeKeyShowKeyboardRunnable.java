/*
 * Posted by setPanelVisible(true): makes the input focusable, forces the soft keyboard with
 * SHOW_FORCED, then requests focus on the field.
 */
package com.obvelix.exercise.utils;

import android.view.inputmethod.InputMethodManager;

class ChangeKeyShowKeyboardRunnable implements Runnable {
    final ChangeKeyPanel panel;

    ChangeKeyShowKeyboardRunnable(ChangeKeyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.prepareInput();
        panel.inputMethodManager.showSoftInput(panel.inputField,InputMethodManager.SHOW_FORCED);
        panel.inputField.requestFocus();
    }
}
