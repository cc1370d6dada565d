/*
 * Keeps a reference to the player and calls its seekToProgress only from onStopTrackingTouch; the
 * other two callbacks are empty.
 */
package com.obvelix.exercise.widget.player.media;

import android.widget.SeekBar;

/**
 * Dragging the progress bar seeks the video when the finger lifts.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final IjkVideoPlayer player;

    SeekBarListener(IjkVideoPlayer player) {
        this.player = player;
    }

    /**
     * Progress changes, from the user or from code, start no seek here.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        player.seekToProgress();
    }
}
