/*
 * Sends a tap to GiftFragment.launchActivity with IntegralActivity, so the fragment decides how
 * the screen is started.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.module.person.IntegralActivity;

class GiftIntegralClick implements View.OnClickListener {

    final GiftFragment fragment;

    GiftIntegralClick(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.launchActivity(IntegralActivity.class);
    }
}
