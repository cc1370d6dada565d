package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding for ChatActivity; it also dispatches through OnClick with the clicked
 * view.
 */
class ChatActivityDailyAddClickListener extends DebouncingOnClickListener {

    final ChatActivity_ViewBinding binding;
    final ChatActivity activity;

    ChatActivityDailyAddClickListener(ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}
