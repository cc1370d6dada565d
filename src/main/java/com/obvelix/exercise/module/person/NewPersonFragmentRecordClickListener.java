/*
 * Forwards a debounced click on a bound view to the fragment's onViewClicked handler, so the
 * butterknife base class filters rapid repeated taps first.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPersonFragmentRecordClickListener extends DebouncingOnClickListener {
    final NewPerson_Fragment_ViewBinding binding;
    final NewPerson_Fragment fragment;

    NewPersonFragmentRecordClickListener(final NewPerson_Fragment_ViewBinding binding, final NewPerson_Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        // The clicked view is passed through unchanged so the fragment can tell which view fired.
        fragment.onViewClicked(view);
    }
}
