package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debounce drops further clicks until the next frame. The fragment dispatches on
 * the clicked view.
 */
class CoachPersonFragmentClickListener2 extends DebouncingOnClickListener {
    final CoachPersonFragment_ViewBinding binding;
    final CoachPersonFragment fragment;

    CoachPersonFragmentClickListener2(CoachPersonFragment_ViewBinding binding, CoachPersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
