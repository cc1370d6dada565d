package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that passes the tapped view to onViewClicked; a repeated tap that arrives before
 * the first is handled is ignored.
 */
class NewPersonFragmentSettingClickListener extends DebouncingOnClickListener {
    final NewPerson_Fragment_ViewBinding binding;
    final NewPerson_Fragment fragment;

    NewPersonFragmentSettingClickListener(NewPerson_Fragment_ViewBinding newPerson_fragment_viewBinding_, NewPerson_Fragment newPerson_fragment_) {
        binding = newPerson_fragment_viewBinding_;
        fragment = newPerson_fragment_;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
