/*
 * Debounced click listener that passes the clicked view to PersonFragment.onViewClicked.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonFragmentMessageClickListener extends DebouncingOnClickListener {
    final PersonFragment_ViewBinding binding;
    final PersonFragment fragment;

    PersonFragmentMessageClickListener(PersonFragment_ViewBinding binding, PersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's base class lets only the first of several quick clicks through to doClick.
     */
    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
