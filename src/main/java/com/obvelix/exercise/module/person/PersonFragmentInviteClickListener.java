/*
 * Debounced click listener that sends the clicked view on to PersonFragment.onViewClicked.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonFragmentInviteClickListener extends DebouncingOnClickListener {
    final PersonFragment_ViewBinding binding;
    final PersonFragment fragment;

    PersonFragmentInviteClickListener(PersonFragment_ViewBinding binding, PersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks that are not quick repeats of the
     * previous one.
     */
    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
