/*
 * Switches the chat screen's lower area to the camera pane when the add panel opens, and hides the
 * whole bottom bar when it closes.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.AddPanel;

class ChatAddPanelListener implements AddPanel.Listener{
    final ChatActivity activity;

    ChatAddPanelListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowEmojiPanel() {
        Log.e("ChatActivity", "onShowEmojiPanel");
        // Each show handler in the four chat panel listeners leaves exactly one of linCarme,
        // fragment and linDaily visible; this one picks linCarme.
        activity.linCarme.setVisibility(View.VISIBLE);
        activity.fragment.setVisibility(View.GONE);
        activity.linDaily.setVisibility(View.GONE);
    }

    @Override
    public void onHideEmojiPanel() {
        Log.e("ChatActivity", "onHideEmojiPanel");
        activity.linBottom.setVisibility(View.GONE);
    }
}
