/*
 * Opens ChatActivity for a tapped message, passing the sender, the sender's head image URL and the
 * sender's name in a Bundle.
 */
package com.obvelix.exercise.module.chat;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.chat.ChatActivity;

class MessageItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final MessageFragment fragment;

    MessageItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position indexes fragment.messages, which holds the same list last given to the adapter,
     * so the tapped row and the message read here match.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("too", fragment.messages.get(position).getFrom());
        bundle.putString("HTIMChatMessageKeyPersonIcon", fragment.messages.get(position).getHeadUrl());
        bundle.putString("personName", fragment.messages.get(position).getFromName());
        fragment.launchActivityWithBundle(ChatActivity.class, bundle);
    }
}
