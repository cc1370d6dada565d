/*
 * Opens a chat with the sender of a tapped message-list row: the message at the clicked position
 * supplies the sender id, head image URL and sender name, which go into a bundle for ChatActivity.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.chat.ChatActivity;

class MessageFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MessageFragment fragment;

    MessageFragmentItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes fragment.messages directly, so that list must stay in step with the
        // adapter's rows or another sender's chat opens.
        bundle.putString("too", fragment.messages.get(position).getFrom());
        bundle.putString("HTIMChatMessageKeyPersonIcon", fragment.messages.get(position).getHeadUrl());
        bundle.putString("personName", fragment.messages.get(position).getFromName());
        fragment.launchActivityWithBundle(ChatActivity.class, bundle);
    }
}
