package com.obvelix.exercise.module.home;

import android.view.View;

/**
 * When the chat list gets shorter (the keyboard or a bottom panel took space), scrolls to the last
 * message once the new layout is done.
 */
class ChatLayoutChangeListener implements View.OnLayoutChangeListener {
    final ChatActivity activity;

    ChatLayoutChangeListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom) {
            activity.recyChat.post(new ChatScrollToBottomTask(this));
        }
    }
}
