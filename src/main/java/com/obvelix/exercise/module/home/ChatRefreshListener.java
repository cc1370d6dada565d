/*
 * On pull-to-refresh, loads the next page of chats for toAccount and puts it in front of the
 * current list. It then hands the list to the adapter and stops the spinner.
 */
package com.obvelix.exercise.module.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.obvelix.exercise.dao.ChatDao;

import java.util.ArrayList;
import java.util.List;

class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChatActivity activity;

    ChatRefreshListener(ChatActivity chatActivity) {
        activity = chatActivity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex++;
        List chatListPage = ChatDao.getInstance(activity).queryChatsPage(activity, activity.toAccount, activity.pageIndex);
        // Inserting item i at index i keeps the page's order: page [a,b] before [c,d] gives
        // [a,b,c,d].
        for (int i = 0; i < chatListPage.size(); i++) {
            ((ArrayList) activity.chatList).add(i, chatListPage.get(i));
        }
        Log.e("ChatActivityTAGmmm22222", "initView: " + activity.chatList.size());
        activity.chatAdapter.replaceData(activity.chatList);
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
