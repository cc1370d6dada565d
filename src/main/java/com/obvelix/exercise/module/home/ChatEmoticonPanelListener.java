/*
 * Shows the emoticon fragment and hides the camera and daily panes when the emoticon panel opens,
 * and collapses the bottom bar when it closes.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.EmoticonKeyboardPanel;

class ChatEmoticonPanelListener implements EmoticonKeyboardPanel.Listener{
    final ChatActivity activity;

    ChatEmoticonPanelListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowEmojiPanel() {
        Log.e("ChatActivity","onShowEmojiPanel");
        activity.linCarme.setVisibility(View.GONE);
        // Of the four chat panel listeners, this is the only one that makes fragment visible.
        activity.fragment.setVisibility(View.VISIBLE);
        activity.linDaily.setVisibility(View.GONE);
    }

    @Override
    public void onHideEmojiPanel() {
        Log.e("ChatActivity","onHideEmojiPanel");
        activity.linBottom.setVisibility(View.GONE);
    }
}
