/*
 * Click listener that hands the clicked view to CoachPersonFragment.onViewClicked once the click
 * has passed the debounce check.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachPersonFragmentFoodOrderClickListener extends DebouncingOnClickListener {
    final CoachPersonFragment_ViewBinding binding;
    final CoachPersonFragment fragment;

    CoachPersonFragmentFoodOrderClickListener(CoachPersonFragment_ViewBinding binding, CoachPersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class drops a click that arrives right after one it has just passed on, so doClick
     * sees only the first.
     */
    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
