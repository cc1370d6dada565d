/*
 * Drives WaveSideBarView's animation: each frame copies the animator's progress into the view and
 * redraws it, and the final frame commits the pending letter choice.
 */
package com.obvelix.exercise.widget;

import android.animation.ValueAnimator;

class WaveAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final WaveSideBarView waveView;


    WaveAnimationUpdateListener(WaveSideBarView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator produces Float values.
        waveView.animationRatio = (float) animation.getAnimatedValue();
        // Only at the final value 1, with a new index that differs from the previous one and lies
        // inside letters, does choose change and the listener fire; e.g. newChoose 3 with five
        // letters commits letters.get(3).
        if (waveView.animationRatio == 1f && waveView.previousChoose != waveView.newChoose && waveView.newChoose >= 0 && waveView.newChoose < waveView.letters.size()) {
            waveView.choose = waveView.newChoose;
            if (waveView.letterChangeListener != null) {
                waveView.letterChangeListener.onLetterChange(waveView.letters.get(waveView.newChoose));
            }
        }
        waveView.invalidate();
    }
}
