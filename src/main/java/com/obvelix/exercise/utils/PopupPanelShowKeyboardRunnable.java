/*
 * Runnable that calls panel.prepare() before forcing the soft keyboard up for the panel's EditText
 * and then requesting focus on it.
 */
package com.obvelix.exercise.utils;

import android.view.inputmethod.InputMethodManager;

class PopupPanelShowKeyboardRunnable implements Runnable {

    final PopupPanel panel;

    PopupPanelShowKeyboardRunnable(PopupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.prepare();
        panel.inputMethodManager.showSoftInput(panel.editText, InputMethodManager.SHOW_FORCED);
        panel.editText.requestFocus();
    }

}
