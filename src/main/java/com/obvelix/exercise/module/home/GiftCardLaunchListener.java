/*
 * When an animation ends, starts GiftCardDetailRunnable on a new thread, but only if
 * NetworkPhoneUtils.cachedFlag(null) returns false.
 */
package com.obvelix.exercise.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obvelix.exercise.utils.NetworkPhoneUtils;

class GiftCardLaunchListener extends AnimatorListenerAdapter {

    final NewGiftCardActivity activity;

    GiftCardLaunchListener(NewGiftCardActivity activity) {
            this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!NetworkPhoneUtils.cachedFlag(null)) {
            // The flag is set to true before the thread starts, and GiftCardDetailRunnable passes
            // false again once it has launched the detail screen.
            NetworkPhoneUtils.cachedFlag(true);
            new Thread(new GiftCardDetailRunnable(this)).start();
        }
    }
}
