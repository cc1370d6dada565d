package com.obvelix.exercise.widget.player.media;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Player timing on the main thread. 10086: progress tick every second while playing. 1000:
 * controls shown, hidden again after 3 s (1001). 10000: rest countdown between two actions, arg1
 * seconds left; at 0 the next action starts.
 */
class PlayerHandler extends Handler {

    static final int REST_SECONDS = 10;
    final IjkVideoPlayer player;

    PlayerHandler(IjkVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10086:
                player.syncProgress();
                sendEmptyMessageDelayed(10086, 1000);
                break;
            case 1000:
                removeMessages(1001);
                sendEmptyMessageDelayed(1001, 3000);
                break;
            case 1001:
                if (player.playing) {
                    player.pauseButton.setVisibility(View.GONE);
                    player.seekBar.setVisibility(View.GONE);
                    player.tvLockScreen.setVisibility(View.GONE);
                }
                break;
            case 10000:
                player.circleProgress.setProgress(REST_SECONDS - msg.arg1);
                player.tvPlayerInfo.setText(msg.arg1 + "s");
                if (msg.arg1 <= 0) {
                    player.onClick(player.tvNextEpisode);
                } else {
                    sendMessageDelayed(obtainMessage(10000, msg.arg1 - 1, 0), 1000);
                }
                break;
        }
    }
}
