package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced binding for ChatActivity; it also dispatches through OnClick with the clicked
 * view.
 */
class ChatActivityThirdClickListener extends DebouncingOnClickListener {

    final ChatActivity_ViewBinding binding;
    final ChatActivity activity;

    ChatActivityThirdClickListener(ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}
