/*
 * Forwards a debounced click on a view bound by NewHomeFragment_ViewBinding to
 * NewHomeFragment.onViewClicked, which tells the views apart itself.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewHomeSportMoreClickListener extends DebouncingOnClickListener {
  final NewHomeFragment_ViewBinding binding;
  
  final NewHomeFragment fragment;
  
  NewHomeSportMoreClickListener(NewHomeFragment_ViewBinding binding, NewHomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
