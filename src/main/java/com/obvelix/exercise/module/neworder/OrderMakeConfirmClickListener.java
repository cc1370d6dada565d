package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The tv_ok debounced binding for OrderMakeActivity. All logic sits in onViewClicked, keyed by the
 * clicked view.
 */
class OrderMakeConfirmClickListener extends DebouncingOnClickListener {
  final OrderMakeActivity_ViewBinding binding;

  final OrderMakeActivity activity;

  OrderMakeConfirmClickListener(OrderMakeActivity_ViewBinding viewBinding,
      OrderMakeActivity act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
