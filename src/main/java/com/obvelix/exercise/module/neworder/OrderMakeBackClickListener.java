package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The iv_back debounced binding for OrderMakeActivity. It forwards to onViewClicked, which must
 * handle this view's id.
 */
class OrderMakeBackClickListener extends DebouncingOnClickListener {
  final OrderMakeActivity_ViewBinding binding;

  final OrderMakeActivity activity;

  OrderMakeBackClickListener(OrderMakeActivity_ViewBinding viewBinding,
      OrderMakeActivity act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
