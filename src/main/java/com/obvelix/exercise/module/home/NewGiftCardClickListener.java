/*
 * DebouncingOnClickListener that forwards the view of each accepted click to
 * NewGiftCardActivity.Onclick; it keeps the binding and activity it was created with.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewGiftCardClickListener extends DebouncingOnClickListener {
    final NewGiftCardActivity_ViewBinding binding;
    final NewGiftCardActivity activity;

    NewGiftCardClickListener(NewGiftCardActivity_ViewBinding binding, NewGiftCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.Onclick(p);
    }
}
