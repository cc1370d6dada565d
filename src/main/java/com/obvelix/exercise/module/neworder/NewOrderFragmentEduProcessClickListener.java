/*
 * Debounced click binding on NewOrderFragment: repeat taps are filtered by
 * DebouncingOnClickListener, then the clicked view goes to onViewClicked, where its id decides
 * what happens.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderFragmentEduProcessClickListener extends DebouncingOnClickListener {
  final NewOrderFragment_ViewBinding binding;

  final NewOrderFragment activity;

  NewOrderFragmentEduProcessClickListener(NewOrderFragment_ViewBinding viewBinding,
      NewOrderFragment act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
