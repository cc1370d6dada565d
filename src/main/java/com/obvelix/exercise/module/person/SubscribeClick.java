package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.module.home.ShopListActivity;

/**
 * Booking entry of the PTCP page: opens the shop list, as the adapter's shop entry does.
 */
class SubscribeClick implements View.OnClickListener {
    final PTCP1Activity activity;

    SubscribeClick(PTCP1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchActivity(ShopListActivity.class);
    }
}
