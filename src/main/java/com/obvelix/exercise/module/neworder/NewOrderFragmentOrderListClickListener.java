/*
 * Debounced click binding on NewOrderFragment that only forwards the clicked view to
 * onViewClicked; all behaviour lives there, chosen by view id after rapid repeats are filtered.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderFragmentOrderListClickListener extends DebouncingOnClickListener {
  final NewOrderFragment_ViewBinding binding;

  final NewOrderFragment activity;

  NewOrderFragmentOrderListClickListener(NewOrderFragment_ViewBinding viewBinding,
      NewOrderFragment act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
