/*
 * Click listener for the message tab built on Butter Knife's DebouncingOnClickListener. It drops a
 * tap that arrives before the main thread re-enables clicks after the previous one, and that flag
 * is shared by every such listener.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same behavior as MessageNoticeNoticeTabClickListener: debounced clicks go to the activity's OnClick.
 */
class MessageNoticeMessageTabClickListener extends DebouncingOnClickListener {
    final MessageNoticeActivity_ViewBinding binding;
    final MessageNoticeActivity activity;

    MessageNoticeMessageTabClickListener(MessageNoticeActivity_ViewBinding binding, MessageNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
