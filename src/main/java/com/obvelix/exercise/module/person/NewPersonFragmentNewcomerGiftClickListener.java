/*
 * Debounced click listener for the newcomer gift control; NewPerson_Fragment.onViewClicked gets
 * the view and handles it together with the other gift taps.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPersonFragmentNewcomerGiftClickListener extends DebouncingOnClickListener {
    final NewPerson_Fragment_ViewBinding binding;
    final NewPerson_Fragment fragment;

    NewPersonFragmentNewcomerGiftClickListener(NewPerson_Fragment_ViewBinding binding, NewPerson_Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
