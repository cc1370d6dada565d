/*
 * Keeps an edit text, the row around it and the input method service. showKeyboard queues two
 * tasks: the first makes the field focusable, asks for the keyboard and takes focus, and the
 * second sets the row's LinearLayout weight back to 1.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * An input field and the layout row around it, for bringing the keyboard up on it.
 */
public class InputFieldHolder {

    final EditText editText;
    final View container;
    final InputMethodManager inputMethodManager;

    public InputFieldHolder(EditText editText, View container) {
        this.editText = editText;
        this.container = container;
        this.inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void showKeyboard() {
        // Both tasks are posted, so they run later on the UI thread, each from its own view's
        // queue.
        editText.post(new InputFieldShowKeyboardRunnable(this));
        container.post(new InputFieldRestoreWeightRunnable(this));
    }

    void prepare() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }
}
