package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The tv_card debounced binding for OrderMakeActivity. It also forwards to onViewClicked, which
 * distinguishes views by id.
 */
class OrderMakeCardClickListener extends DebouncingOnClickListener {
  final OrderMakeActivity_ViewBinding binding;

  final OrderMakeActivity activity;

  OrderMakeCardClickListener(OrderMakeActivity_ViewBinding viewBinding,
      OrderMakeActivity act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
