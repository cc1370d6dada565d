/*
 * Forwards a debounced click on its view to ChatActivity.OnClick, which receives the clicked view
 * and must tell it apart; the binding reference is kept but never used here.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityEmojiconClickListener extends DebouncingOnClickListener {

    final ChatActivity_ViewBinding binding;
    final ChatActivity activity;

    ChatActivityEmojiconClickListener(ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}
