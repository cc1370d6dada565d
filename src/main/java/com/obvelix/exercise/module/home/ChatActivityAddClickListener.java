package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The img_add debounced binding that sends its view to ChatActivity.OnClick, sharing the same dispatch
 * method.
 */
class ChatActivityAddClickListener extends DebouncingOnClickListener {

    final ChatActivity_ViewBinding binding;
    final ChatActivity activity;

    ChatActivityAddClickListener(ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}
