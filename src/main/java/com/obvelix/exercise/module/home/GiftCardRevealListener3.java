/*
 * When its animation ends, shows a gift card through activity.switchGiftCard using the third image
 * view and its layout.
 */
package com.obvelix.exercise.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GiftCardRevealListener3 extends AnimatorListenerAdapter {

    final NewGiftCardActivity activity;

    GiftCardRevealListener3(NewGiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.switchGiftCard(activity.iv3, activity.lin3);
    }
}
