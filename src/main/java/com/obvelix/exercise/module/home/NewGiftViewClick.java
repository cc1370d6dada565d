/*
 * Passes each debounced click to NewGiftActivity1.Onclick, with the repeat-tap filter supplied by
 * the base class.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewGiftViewClick extends DebouncingOnClickListener {

    final NewGiftActivity1_ViewBinding binding;
    final NewGiftActivity1 activity;

    NewGiftViewClick(NewGiftActivity1_ViewBinding binding, NewGiftActivity1 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded, so Onclick can branch on which one was tapped.
        activity.Onclick(view);
    }
}
