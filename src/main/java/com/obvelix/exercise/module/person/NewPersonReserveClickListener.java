/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * NewPerson_Fragment.onViewClicked; the base class drops repeat clicks that arrive in quick
 * succession.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPersonReserveClickListener extends DebouncingOnClickListener {
    final NewPerson_Fragment_ViewBinding binding;
    final NewPerson_Fragment fragment;

    NewPersonReserveClickListener(NewPerson_Fragment_ViewBinding binding, NewPerson_Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
