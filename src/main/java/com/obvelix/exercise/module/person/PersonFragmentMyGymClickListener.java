/*
 * Click listener that sends the clicked view to PersonFragment.onViewClicked once the debounce
 * check lets it through.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonFragmentMyGymClickListener extends DebouncingOnClickListener {
    final PersonFragment_ViewBinding binding;
    final PersonFragment fragment;

    PersonFragmentMyGymClickListener(PersonFragment_ViewBinding binding, PersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks arriving in quick succession are dropped by DebouncingOnClickListener before reaching
     * here.
     */
    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
