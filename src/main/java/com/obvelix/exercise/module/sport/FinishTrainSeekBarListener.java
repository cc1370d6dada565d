/*
 * Turns the seek bar position into an effort level by writing directly into FinishTrainActivity's
 * tvDiff label and feelScore field. This runs on every progress change, whether or not the user
 * made it, and touch start and stop do nothing.
 */
package com.obvelix.exercise.module.sport;

import android.widget.SeekBar;

class FinishTrainSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FinishTrainActivity activity;

    FinishTrainSeekBarListener(com.obvelix.exercise.module.sport.FinishTrainActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example thresholds: 0 to 33 gives score 1, 34 to 66 gives 2, and anything else gives 3,
        // so progress 50 yields 2.
        if (progress >= 0 && progress <= 33) {
            activity.tvDiff.setText("有些吃力");
            activity.feelScore = 1;
        } else if (progress > 33 && progress <= 66) {
            activity.tvDiff.setText("感觉刚刚好");
            activity.feelScore = 2;
        } else {
            activity.tvDiff.setText("不费力");
            activity.feelScore = 3;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
