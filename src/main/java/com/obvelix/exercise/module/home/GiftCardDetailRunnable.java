/*
 * Runs on a background thread. After a one-second pause it opens the gift card detail screen with
 * the selected gift's image URL, clears the shared flag and finishes the gift card activity.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;

import com.obvelix.exercise.utils.NetworkPhoneUtils;

class GiftCardDetailRunnable implements Runnable {

    final GiftCardLaunchListener parent;

    GiftCardDetailRunnable(GiftCardLaunchListener giftCardLaunchListener) {
        this.parent = giftCardLaunchListener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            Bundle bundle = new Bundle();
            // selectedIndex counts from 1, so a selectedIndex of 2 reads lotteryGifts at index 1.
            bundle.putString("url", parent.activity.lotteryGifts.get(parent.activity.selectedIndex - 1).getImage());
            parent.activity.launchActivityWithBundle(NewGiftCardDetailActivity.class, bundle);
            // Passing false here undoes the cachedFlag(true) made in GiftCardLaunchListener before
            // this runnable started.
            NetworkPhoneUtils.cachedFlag(false);
            parent.activity.finish();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
