/*
 * On click, starts IntegralDetailActivity through the fragment's launchActivity helper. The click
 * ignores which view was tapped.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.module.person.IntegralDetailActivity;

class GiftIntegralDetailClick implements View.OnClickListener {

    final GiftFragment fragment;

    GiftIntegralDetailClick(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.launchActivity(IntegralDetailActivity.class);
    }
}
