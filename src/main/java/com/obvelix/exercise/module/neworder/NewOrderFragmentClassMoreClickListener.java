/*
 * Debounced click binding for a NewOrderFragment view: DebouncingOnClickListener drops rapid
 * repeat taps, and doClick passes the view on to onViewClicked, which tells the views apart by id.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderFragmentClassMoreClickListener extends DebouncingOnClickListener {
  final NewOrderFragment_ViewBinding binding;

  final NewOrderFragment activity;

  NewOrderFragmentClassMoreClickListener(NewOrderFragment_ViewBinding viewBinding,
      NewOrderFragment act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
