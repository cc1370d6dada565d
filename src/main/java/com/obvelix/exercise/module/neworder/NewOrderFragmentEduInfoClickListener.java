/*
 * Debounced click binding for another NewOrderFragment view; after DebouncingOnClickListener
 * filters repeat taps, doClick forwards the view to the shared onViewClicked, which must handle
 * this view's id.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderFragmentEduInfoClickListener extends DebouncingOnClickListener {
  final NewOrderFragment_ViewBinding binding;

  final NewOrderFragment activity;

  NewOrderFragmentEduInfoClickListener(NewOrderFragment_ViewBinding viewBinding,
      NewOrderFragment act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
