package com.obvelix.exercise.utils;

import android.view.inputmethod.InputMethodManager;

class PanelFocusRunnable implements Runnable {

    final PopupPanel panel;

    PanelFocusRunnable(PopupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // prepare() runs before the keyboard is requested, and the edit text takes focus last.
        panel.prepare();
        panel.inputMethodManager.showSoftInput(panel.editText, InputMethodManager.SHOW_FORCED);
        panel.editText.requestFocus();
    }

}
