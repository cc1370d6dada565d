/*
 * Debounced click handler for the gift card screen that passes the tapped view on to
 * NewGiftCardActivity.Onclick.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftCardClickListenerOne extends DebouncingOnClickListener{
    final NewGiftCardActivity_ViewBinding binding;
    final NewGiftCardActivity activity;

    GiftCardClickListenerOne(NewGiftCardActivity_ViewBinding binding, NewGiftCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's DebouncingOnClickListener calls doClick only for clicks it does not drop
        // as repeats.
        activity.Onclick(view);
    }
}
