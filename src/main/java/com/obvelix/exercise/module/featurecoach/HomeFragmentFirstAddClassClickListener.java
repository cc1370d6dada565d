/*
 * Debounced listener on the home fragment that forwards a first add-class click to the fragment's
 * OnClick.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentFirstAddClassClickListener extends DebouncingOnClickListener {
  final FeatureHomeFragment_ViewBinding binding;

  final FeatureHomeFragment fragment;

  HomeFragmentFirstAddClassClickListener(FeatureHomeFragment_ViewBinding binding,
      FeatureHomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The fragment's OnClick receives the view and decides by it what to open.
   */
  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
