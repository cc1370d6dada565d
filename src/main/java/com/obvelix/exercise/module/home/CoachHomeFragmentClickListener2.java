/*
 * Passes a click, after the base class's debouncing, from a view bound in
 * CoachHomeFragment_ViewBinding to the shared CoachHomeFragment.onViewClicked handler, which
 * switches on the view.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachHomeFragmentClickListener2 extends DebouncingOnClickListener {
  final CoachHomeFragment_ViewBinding binding;
  
  final CoachHomeFragment fragment;
  
  CoachHomeFragmentClickListener2(CoachHomeFragment_ViewBinding binding, CoachHomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
