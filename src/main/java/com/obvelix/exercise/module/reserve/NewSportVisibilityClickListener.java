/*
 * Connects a NewSportFragment view to the fragment's shared onViewClicked; the tapped view goes
 * through unchanged, so the handler picks the action from the view it receives.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing drops rapid repeat taps before they reach onViewClicked.
 */
class NewSportVisibilityClickListener extends DebouncingOnClickListener {

    final NewSportFragment_ViewBinding binding;
    final NewSportFragment fragment;

    NewSportVisibilityClickListener(NewSportFragment_ViewBinding binding, NewSportFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // fragment is final and set once, so a null passed at construction makes every tap fail
        // here.
        fragment.onViewClicked(view);
    }
}
