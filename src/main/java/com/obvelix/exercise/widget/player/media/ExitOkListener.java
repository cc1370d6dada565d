/*
 * Only dismisses the player's exitDialog; playback state and the activity stay as they were.
 */
package com.obvelix.exercise.widget.player.media;

import android.view.View;

/**
 * "Keep training": closes the exit dialog.
 */
class ExitOkListener implements View.OnClickListener {

    final IjkVideoPlayer player;

    ExitOkListener(IjkVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.exitDialog.dismiss();
    }
}
