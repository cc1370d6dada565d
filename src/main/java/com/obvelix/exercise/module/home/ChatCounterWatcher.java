/*
 * Keeps a counter TextView in step with a text field by writing the text's length on every change.
 */
package com.obvelix.exercise.module.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class ChatCounterWatcher implements TextWatcher {

    final ChatActivity activity;
    final TextView view;

    ChatCounterWatcher(ChatActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // charSequence is the whole new text, so typing "hello" shows "5".
        view.setText(charSequence.length() + "");
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
