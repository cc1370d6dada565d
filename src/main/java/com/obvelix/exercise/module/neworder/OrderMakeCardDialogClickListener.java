/*
 * Debounced click binding for an OrderMakeActivity view; after DebouncingOnClickListener filters
 * repeat taps, doClick forwards the view to onViewClicked, which must handle this view's id.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderMakeCardDialogClickListener extends DebouncingOnClickListener {
  final OrderMakeActivity_ViewBinding binding;

  final OrderMakeActivity activity;

  OrderMakeCardDialogClickListener(OrderMakeActivity_ViewBinding viewBinding,
      OrderMakeActivity act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
