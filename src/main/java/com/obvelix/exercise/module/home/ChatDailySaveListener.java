/*
 * Saves the popup's text as a new entry in the chat's list of saved phrases. It updates the
 * adapter and the stored copy, then restores the window and closes the popup.
 */
package com.obvelix.exercise.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.WindowUtils;

class ChatDailySaveListener implements View.OnClickListener {

    final ChatActivity activity;
    final EditText text;
    final PopupWindow window;

    ChatDailySaveListener(ChatActivity activity, EditText text, PopupWindow window) {
        this.activity = activity;
        this.text = text;
        this.window = window;

    }

    @Override
    public void onClick(View view) {
        WindowUtils.resetWindowDim(activity.activity);
        // Inserting at index 0 keeps the newest phrase first in the list, the adapter and the
        // stored copy.
        activity.dailyList.add(0, text.getText().toString());
        activity.chatDailyAdapter.replaceData(activity.dailyList);
        // The whole list is written as one JSON string, replacing what was stored before.
        SharedPrefsUtils.putStringByName(activity.activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(activity.dailyList));
        window.dismiss();
    }
}
