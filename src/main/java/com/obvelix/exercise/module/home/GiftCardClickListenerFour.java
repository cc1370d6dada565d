/*
 * Debounced click handler for the gift card screen that forwards the clicked view to the
 * activity's Onclick.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftCardClickListenerFour extends DebouncingOnClickListener{
    final NewGiftCardActivity_ViewBinding binding;
    final NewGiftCardActivity activity;

    GiftCardClickListenerFour(NewGiftCardActivity_ViewBinding binding, NewGiftCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same view is passed on, so Onclick has to tell the clicked targets apart itself.
        activity.Onclick(view);
    }
}
