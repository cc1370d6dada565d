/*
 * Swaps the chat input's action button as the text changes: non-empty text hides imgAdd and shows
 * tvSend. Only onTextChanged does anything.
 */
package com.obvelix.exercise.module.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ChatInputWatcher implements TextWatcher {
    final ChatActivity activity;

    ChatInputWatcher(ChatActivity chatActivity) {
        activity = chatActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Tests the whole current text, so deleting back to empty brings imgAdd back.
        if (s.length() > 0) {
            activity.imgAdd.setVisibility(View.GONE);
            activity.tvSend.setVisibility(View.VISIBLE);
        } else {
            activity.imgAdd.setVisibility(View.VISIBLE);
            activity.tvSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
