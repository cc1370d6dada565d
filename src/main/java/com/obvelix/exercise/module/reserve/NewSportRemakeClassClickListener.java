/*
 * Forwards an accepted tap from a NewSportFragment view to the fragment's single click handler;
 * the fragment and binding are both fixed at construction.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to NewSportFragment.onViewClicked, which tells views apart by v.
 */
class NewSportRemakeClassClickListener extends DebouncingOnClickListener {
    final NewSportFragment_ViewBinding binding;
    final NewSportFragment fragment;

    NewSportRemakeClassClickListener(NewSportFragment_ViewBinding newSportFragmentViewBinding, NewSportFragment fragment) {
        binding = newSportFragmentViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Called only when the debouncing base lets the tap through, so two quick taps give one
        // call here.
        fragment.onViewClicked(v);
    }
}
