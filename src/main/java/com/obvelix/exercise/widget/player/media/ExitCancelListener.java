package com.obvelix.exercise.widget.player.media;

import android.view.View;

/**
 * "End training": stops the player and leaves without saving.
 */
class ExitCancelListener implements View.OnClickListener {

    final IjkVideoPlayer player;

    ExitCancelListener(IjkVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.exitDialog.dismiss();
        player.stopPlayback();
        player.activity.finish();
    }
}
