/*
 * Opens ChatActivity for a tapped contact, passing the contact's IM account, head image and name
 * in a Bundle.
 */
package com.obvelix.exercise.module.chat;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.chat.ChatActivity;

class LinkManItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final LinkManFragment fragment;

    LinkManItemClickListener(LinkManFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter gets its rows only from linkMen, so a tapped position points to the same contact
     * in that list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("too", fragment.linkMen.get(position).getImAccount());
        bundle.putString("HTIMChatMessageKeyPersonIcon", fragment.linkMen.get(position).getHeadimg());
        bundle.putString("personName", fragment.linkMen.get(position).getName());
        fragment.launchActivityWithBundle(ChatActivity.class, bundle);
    }
}
