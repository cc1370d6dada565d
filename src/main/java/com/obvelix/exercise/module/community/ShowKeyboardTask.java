/*
 * Timer task that asks the input method manager to show the soft keyboard for the comment dialog's
 * input field when the timer fires.
 */
package com.obvelix.exercise.module.community;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {

    final CommentFragmentDialog dialog;

    ShowKeyboardTask(CommentFragmentDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void run() {

        InputMethodManager imm = (InputMethodManager) dialog.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(dialog.inputEdit, 0);
    }
}
