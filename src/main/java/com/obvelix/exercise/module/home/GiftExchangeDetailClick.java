/*
 * Each tap opens ExchangeDetailActivity through the fragment's launchActivity. The view that was
 * clicked is not used.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.module.person.ExchangeDetailActivity;

class GiftExchangeDetailClick implements View.OnClickListener {

    final GiftFragment fragment;

    GiftExchangeDetailClick(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.launchActivity(ExchangeDetailActivity.class);
    }
}
