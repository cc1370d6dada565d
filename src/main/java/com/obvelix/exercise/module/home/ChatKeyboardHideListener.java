/*
 * Hides linBottom and the soft keyboard when an item is tapped while the input method is active.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChatKeyboardHideListener implements BaseQuickAdapter.OnItemClickListener {
    final ChatActivity activity;


    ChatKeyboardHideListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Logs whether the input method is active before deciding anything, for tracing taps.
        Log.e("ChatActivity", "onItemClick: recyclerview点击事件"+activity.inputMethodManager.isActive());
        //软键盘隐藏
        if (activity.inputMethodManager.isActive()) {
            activity.linBottom.setVisibility(View.GONE);
            // Uses etContent's window token, so the keyboard attached to that window is dismissed.
            activity.inputMethodManager.hideSoftInputFromWindow(activity.etContent.getWindowToken(), 0);
        }
    }
}
