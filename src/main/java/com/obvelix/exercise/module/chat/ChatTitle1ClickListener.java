/*
 * Forwards a tap on the first chat title to ChatFragment.OnClick, through ButterKnife's debouncing
 * base class, which ignores repeated clicks made in quick succession.
 */
package com.obvelix.exercise.module.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatTitle1ClickListener extends DebouncingOnClickListener {
    final ChatFragment_ViewBinding binding;
    final ChatFragment fragment;

    ChatTitle1ClickListener(ChatFragment_ViewBinding binding, ChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
