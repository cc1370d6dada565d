/*
 * Hands clicks that pass the base class's debounce check to NewGiftActivity1.Onclick.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewGiftViewClickFourth extends DebouncingOnClickListener {

    final NewGiftActivity1_ViewBinding binding;
    final NewGiftActivity1 activity;

    NewGiftViewClickFourth(NewGiftActivity1_ViewBinding binding, NewGiftActivity1 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on, so the activity can tell its views apart.
        activity.Onclick(view);
    }
}
