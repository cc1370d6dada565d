/*
 * Sends debounced clicks from a NewOrderPayActivity view on to onViewClicked with the view itself.
 * Repeat taps in quick succession are filtered out first.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderPayCreateOrderClickListener extends DebouncingOnClickListener {
  final NewOrderPayActivity_ViewBinding binding;

  final NewOrderPayActivity activity;

  NewOrderPayCreateOrderClickListener(NewOrderPayActivity_ViewBinding viewBinding, NewOrderPayActivity act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
