/*
 * Puts the popup's text into the chat input, hides linBottom, undoes the window dim and closes the
 * popup.
 */
package com.obvelix.exercise.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class ChatDailyUseListener implements View.OnClickListener {

    final ChatActivity activity;
    final EditText text;
    final PopupWindow window;

    ChatDailyUseListener(ChatActivity activity, EditText text, PopupWindow window) {
        this.activity = activity;
        this.text = text;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // This overwrites the input field rather than appending to it.
        activity.etContent.setText(text.getText().toString());
        activity.linBottom.setVisibility(View.GONE);
        WindowUtils.resetWindowDim(activity.activity);
        window.dismiss();
    }
}
