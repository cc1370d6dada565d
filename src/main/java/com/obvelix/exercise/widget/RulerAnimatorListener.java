/*
 * On each animation frame, copies the animated value into the ruler's offset and invalidates the
 * ruler so it redraws at the new position.
 */
package com.obvelix.exercise.widget;

import android.animation.ValueAnimator;

/**
 * 刻度条动画监听器
 */

class RulerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final MyXyzRuler ruler;

    RulerAnimatorListener(MyXyzRuler ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must yield Integer values, such as one made with ValueAnimator.ofInt.
        ruler.offset = (Integer) animator.getAnimatedValue();
        ruler.invalidate();
    }
}
