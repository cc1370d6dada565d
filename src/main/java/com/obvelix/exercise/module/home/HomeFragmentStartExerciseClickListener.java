/*
 * Debounced click handler that passes the tapped view to HomeFragment.onViewClicked, the shared
 * target of the start-exercise, start-sport and title-city listeners.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentStartExerciseClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeFragmentStartExerciseClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Butter Knife's base class calls doClick only for clicks it does not debounce.
        fragment.onViewClicked(v);
    }
}
