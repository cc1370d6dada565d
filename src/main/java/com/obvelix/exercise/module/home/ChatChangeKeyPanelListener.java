/*
 * Reacts to the change-key panel by showing the daily pane in place of the camera and fragment
 * panes, and collapses the bottom bar on hide. It writes straight into the activity's
 * package-visible view fields.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.ChangeKeyPanel;

/**
 * Daily pane with tvDaily shown and imgChangekey hidden. ChatDailyPanelListener shows the
 * opposite pair.
 */
class ChatChangeKeyPanelListener implements ChangeKeyPanel.Listener{
    final ChatActivity activity;

    ChatChangeKeyPanelListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowEmojiPanel() {
        Log.e("ChatActivity","onShowEmojiPanel");
        activity.linCarme.setVisibility(View.GONE);
        activity.fragment.setVisibility(View.GONE);
        activity.linDaily.setVisibility(View.VISIBLE);
        activity.tvDaily.setVisibility(View.VISIBLE);
        activity.imgChangekey.setVisibility(View.GONE);
    }

    @Override
    public void onHideEmojiPanel() {
        Log.e("ChatActivity","onHideEmojiPanel");
        // Hiding touches only linBottom, so the three panes keep whatever visibility the last show
        // call gave them.
        activity.linBottom.setVisibility(View.GONE);
    }
}
