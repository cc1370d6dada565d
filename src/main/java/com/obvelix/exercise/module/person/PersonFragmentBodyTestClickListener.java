/*
 * Debounced click listener that passes the clicked view to PersonFragment.onViewClicked.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonFragmentBodyTestClickListener extends DebouncingOnClickListener {
    final PersonFragment_ViewBinding binding;
    final PersonFragment fragment;

    PersonFragmentBodyTestClickListener(PersonFragment_ViewBinding binding, PersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's base class filters quick repeat clicks, so doClick sees only the first one.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
