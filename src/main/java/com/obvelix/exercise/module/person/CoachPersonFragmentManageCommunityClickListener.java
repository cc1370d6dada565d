/*
 * Debounced click listener that forwards the clicked view to CoachPersonFragment.onViewClicked.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachPersonFragmentManageCommunityClickListener extends DebouncingOnClickListener {
    final CoachPersonFragment_ViewBinding binding;
    final CoachPersonFragment fragment;

    CoachPersonFragmentManageCommunityClickListener(CoachPersonFragment_ViewBinding binding, CoachPersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's DebouncingOnClickListener runs doClick only for a click that is not a quick
     * repeat of the previous one.
     */
    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
