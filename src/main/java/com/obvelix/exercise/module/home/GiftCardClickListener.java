/*
 * Opens NewGiftCardActivity and finishes the gift detail activity, so going back doesn't return to
 * it.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class GiftCardClickListener implements View.OnClickListener {
    final NewGiftDetailActivity activity;

    GiftCardClickListener(NewGiftDetailActivity giftDetailActivity) {
        activity = giftDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.launchActivity(NewGiftCardActivity.class);
        activity.finish();
    }
}
