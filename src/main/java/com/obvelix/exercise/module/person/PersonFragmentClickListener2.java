package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debounce is shared by all its click bindings, so one click blocks the others
 * until the next frame.
 */
class PersonFragmentClickListener2 extends DebouncingOnClickListener {
    final PersonFragment_ViewBinding binding;
    final PersonFragment fragment;

    PersonFragmentClickListener2(PersonFragment_ViewBinding binding, PersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
