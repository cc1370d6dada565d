/*
 * Forwards every click that passes Butter Knife's debounce straight to the fragment's OnClick
 * method, handing over the clicked view unchanged.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {
  final FeatureClass_Fragment_ViewBinding binding;
  final FeatureClass_Fragment fragment;

  FragmentClickListener(FeatureClass_Fragment_ViewBinding binding, FeatureClass_Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
