/*
 * Another forwarder into CustomerMakeTableActivity.onViewClicked that behaves exactly like
 * CustomerMakeTableClickListener: the clicked view goes to the activity, and clicks arriving too
 * soon after it are dropped.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerMakeTableClickListener2 extends DebouncingOnClickListener {
  final CustomerMakeTableActivity_ViewBinding binding;

  final CustomerMakeTableActivity activity;

  CustomerMakeTableClickListener2(CustomerMakeTableActivity_ViewBinding binding,
      CustomerMakeTableActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
