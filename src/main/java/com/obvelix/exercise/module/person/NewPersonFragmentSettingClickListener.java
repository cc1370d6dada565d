/*
 * Passes a debounced click, together with its view, to NewPerson_Fragment.onViewClicked, the
 * single handler also used by the ptcp and shop-popup listeners, which branches on the view it
 * receives.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPersonFragmentSettingClickListener extends DebouncingOnClickListener {
    final NewPerson_Fragment_ViewBinding binding;
    final NewPerson_Fragment fragment;

    NewPersonFragmentSettingClickListener(NewPerson_Fragment_ViewBinding binding, NewPerson_Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
