package com.obvelix.exercise.utils;

import android.view.inputmethod.InputMethodManager;

class FocusInputRunnable implements Runnable {
    final InputFieldHolder holder;

    FocusInputRunnable(InputFieldHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // prepare() runs before the keyboard is requested, and focus is taken last.
        holder.prepare();
        holder.inputMethodManager.showSoftInput(holder.editText, InputMethodManager.SHOW_FORCED);
        holder.editText.requestFocus();
    }
}
