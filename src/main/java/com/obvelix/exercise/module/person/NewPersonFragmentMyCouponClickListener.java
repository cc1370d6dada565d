/*
 * Routes a debounced click to the fragment's shared onViewClicked handler, passing the clicked
 * view, the only argument that sets it apart from the logo, message and user-image listeners.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class NewPersonFragmentMyCouponClickListener extends butterknife.internal.DebouncingOnClickListener {

    NewPersonFragmentMyCouponClickListener(NewPerson_Fragment_ViewBinding newperson_fragment_viewbinding, NewPerson_Fragment newperson_fragment) {
        binding = newperson_fragment_viewbinding;
        fragment = newperson_fragment;
    }

    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

    final NewPerson_Fragment_ViewBinding binding;
    final NewPerson_Fragment fragment;
}
