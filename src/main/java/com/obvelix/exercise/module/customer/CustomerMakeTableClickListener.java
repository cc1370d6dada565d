/*
 * Forwards clicks to CustomerMakeTableActivity.onViewClicked, passing the clicked view along. The
 * ButterKnife debouncing base ignores repeat clicks until its posted re-enable runs on the main
 * thread.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerMakeTableClickListener extends DebouncingOnClickListener {
  final CustomerMakeTableActivity_ViewBinding binding;

  final CustomerMakeTableActivity activity;

  CustomerMakeTableClickListener(CustomerMakeTableActivity_ViewBinding binding,
      CustomerMakeTableActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
