/*
 * Debounced binding that forwards the tapped view to NewPerson_Fragment.onViewClicked; other
 * bindings call the same handler, so the view is what identifies this tap.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPersonFragmentMyHomepageClickListener extends DebouncingOnClickListener {
  final NewPerson_Fragment_ViewBinding binding;

  final NewPerson_Fragment fragment;

  NewPersonFragmentMyHomepageClickListener(NewPerson_Fragment_ViewBinding binding,
      NewPerson_Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
