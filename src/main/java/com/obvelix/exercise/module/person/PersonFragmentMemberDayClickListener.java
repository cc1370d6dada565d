/*
 * Click listener that forwards the clicked view to PersonFragment.onViewClicked after
 * ButterKnife's debounce.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonFragmentMemberDayClickListener extends DebouncingOnClickListener {
    final PersonFragment_ViewBinding binding;
    final PersonFragment fragment;

    PersonFragmentMemberDayClickListener(PersonFragment_ViewBinding binding, PersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Rapid repeated taps are filtered by the base class before this method runs.
     */
    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
