/*
 * Passes a click to the class fragment's OnClick with the clicked view; ButterKnife's debouncing
 * drops any further tap arriving before the main thread re-enables clicks.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeatureClassFragmentClickListener extends DebouncingOnClickListener {
  final FeatureClass_Fragment_ViewBinding binding;

  final FeatureClass_Fragment fragment;

  FeatureClassFragmentClickListener(FeatureClass_Fragment_ViewBinding binding,
      FeatureClass_Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    this.fragment.OnClick(v);
  }
}
