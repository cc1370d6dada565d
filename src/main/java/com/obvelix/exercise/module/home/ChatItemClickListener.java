/*
 * Fills ChatActivity's input box with the text of the tapped item in dailyList.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 点击条目后把内容填入输入框
 */
class ChatItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ChatActivity activity;

    ChatItemClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dailyList directly, so the adapter's items must be in the same order as
        // that list.
        activity.etContent.setText(activity.dailyList.get(position));
    }
}
