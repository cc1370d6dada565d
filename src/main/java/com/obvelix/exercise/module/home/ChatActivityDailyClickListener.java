/*
 * Connects the daily view's debounced clicks to ChatActivity, holding the binding and the activity
 * it was created with.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced through DebouncingOnClickListener. Each accepted click goes on to
 * ChatActivity.OnClick.
 */
class ChatActivityDailyClickListener extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final ChatActivity activity;

    ChatActivityDailyClickListener(final ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        // The same view is passed through, so ChatActivity.OnClick sees this click just as it
        // would a plain View.OnClickListener call.
        this.activity.OnClick(view);
    }
}
