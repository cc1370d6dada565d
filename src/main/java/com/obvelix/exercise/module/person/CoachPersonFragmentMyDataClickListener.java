/*
 * Click listener that sends the clicked view to CoachPersonFragment.onViewClicked after
 * ButterKnife's debounce.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachPersonFragmentMyDataClickListener extends DebouncingOnClickListener {
    final CoachPersonFragment_ViewBinding binding;
    final CoachPersonFragment fragment;

    CoachPersonFragmentMyDataClickListener(CoachPersonFragment_ViewBinding binding, CoachPersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Repeated taps in quick succession are filtered by the base class before this method runs.
     */
    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
