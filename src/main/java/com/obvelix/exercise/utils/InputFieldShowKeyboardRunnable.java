/*
 * Runnable that runs holder.prepare() first, then forces the soft keyboard up for the holder's
 * EditText and requests focus on it.
 */
package com.obvelix.exercise.utils;

import android.view.inputmethod.InputMethodManager;

class InputFieldShowKeyboardRunnable implements Runnable {
    final InputFieldHolder holder;

    InputFieldShowKeyboardRunnable(InputFieldHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.prepare();
        holder.inputMethodManager.showSoftInput(holder.editText, InputMethodManager.SHOW_FORCED);
        holder.editText.requestFocus();
    }
}
