/*
 * On each animation frame, sets the ruler's offset to the negated animated value and redraws it;
 * for example, 40 gives -40.
 */
package com.obvelix.exercise.widget;

import android.animation.ValueAnimator;

/**
 * 负值刻度条动画监听器
 */
class NegatedRulerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final MyXyzRuler ruler;

    NegatedRulerAnimatorListener(MyXyzRuler ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator that produces Integer values.
        ruler.offset = -(Integer) animator.getAnimatedValue();
        ruler.invalidate();
    }
}
