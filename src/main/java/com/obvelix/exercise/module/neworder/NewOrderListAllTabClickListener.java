/*
 * Debounced click handler for a NewOrderListActivity view. Rapid repeat taps are dropped, and the
 * rest go to the activity's OnClick with the clicked view.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderListAllTabClickListener extends DebouncingOnClickListener {
  final NewOrderListActivity_ViewBinding binding;

  final NewOrderListActivity activity;

  NewOrderListAllTabClickListener(NewOrderListActivity_ViewBinding viewBinding, NewOrderListActivity act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.OnClick(view);
  }
}
