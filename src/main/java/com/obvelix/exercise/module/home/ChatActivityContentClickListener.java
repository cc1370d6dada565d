/*
 * Binds the content view's clicks to ChatActivity and passes the clicked view on, so one OnClick
 * method can serve every binding in this set.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced; every accepted click is forwarded to ChatActivity.OnClick.
 */
class ChatActivityContentClickListener extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final ChatActivity activity;

    ChatActivityContentClickListener(final ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeats are already filtered by the parent class before doClick is reached.
        this.activity.OnClick(view);
    }
}
