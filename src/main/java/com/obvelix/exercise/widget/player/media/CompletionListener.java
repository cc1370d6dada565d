package com.obvelix.exercise.widget.player.media;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * End of an action video: before the next action a rest countdown is shown; after the last one
 * the training is finished.
 */
class CompletionListener implements IMediaPlayer.OnCompletionListener {

    final IjkVideoPlayer player;

    CompletionListener(IjkVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        player.uiHandler.removeMessages(10086);
        if (player.videos != null && player.currentIndex < player.videos.size() - 1) {
            player.touchLayout.setVisibility(View.GONE);
            player.layoutPlayback.setVisibility(View.VISIBLE);
            player.circleProgress.setTotalProgress(PlayerHandler.REST_SECONDS);
            player.uiHandler.sendMessage(player.uiHandler.obtainMessage(10000, PlayerHandler.REST_SECONDS, 0));
        } else { // last action done: the finish screen as completed (type 0, with the feel rating)
            player.stopPlayback();
            android.content.Intent intent = new android.content.Intent(player.activity, com.obvelix.exercise.module.sport.FinishTrainActivity.class);
            intent.putExtra("train", player.train);
            intent.putExtra("type", 0);
            player.activity.startActivity(intent);
            player.activity.finish();
        }
    }
}
