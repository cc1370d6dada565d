/*
 * Drives the chat screen when the daily keyboard panel opens or closes. Showing it reveals
 * linDaily with imgChangekey and hides the camera and fragment panes; hiding it collapses
 * linBottom.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.DailyKeyboardPanel;

class ChatDailyPanelListener implements DailyKeyboardPanel.Listener{
    /**
     * The activity's views are read on each callback, so they only need to be bound before the
     * panel fires its first event.
     */
    final ChatActivity activity;

    ChatDailyPanelListener(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Daily pane with tvDaily hidden and imgChangekey shown. ChatChangeKeyPanelListener shows the
     * opposite pair.
     */
    @Override
    public void onShowEmojiPanel() {
        Log.e("ChatActivity","onShowEmojiPanel");
        activity.linCarme.setVisibility(View.GONE);
        activity.fragment.setVisibility(View.GONE);
        activity.linDaily.setVisibility(View.VISIBLE);
        activity.tvDaily.setVisibility(View.GONE);
        activity.imgChangekey.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideEmojiPanel() {
        Log.e("ChatActivity","onHideEmojiPanel");
        // Closing collapses the whole bottom bar rather than bringing back the camera or fragment
        // pane.
        activity.linBottom.setVisibility(View.GONE);
    }
}
