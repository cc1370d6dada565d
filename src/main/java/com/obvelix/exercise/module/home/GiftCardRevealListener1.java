/*
 * When the attached animation ends, passes iv1 and lin1 of NewGiftCardActivity to switchGiftCard,
 * after the adapter's own end handling.
 */
package com.obvelix.exercise.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GiftCardRevealListener1 extends AnimatorListenerAdapter {

    final NewGiftCardActivity activity;

    GiftCardRevealListener1(NewGiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.switchGiftCard(activity.iv1, activity.lin1);
    }
}
