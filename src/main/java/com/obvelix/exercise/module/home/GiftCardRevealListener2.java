/*
 * When its animation ends, shows a gift card through activity.switchGiftCard using the second
 * image view and its layout.
 */
package com.obvelix.exercise.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GiftCardRevealListener2 extends AnimatorListenerAdapter {

    final NewGiftCardActivity activity;

    GiftCardRevealListener2(NewGiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.switchGiftCard(activity.iv2, activity.lin2);
    }
}
