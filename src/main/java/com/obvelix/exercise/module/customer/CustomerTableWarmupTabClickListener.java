/*
 * Sends clicks on a bound CustomerTableActivity view to the activity's shared onViewClicked
 * handler, along with the clicked view.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerTableWarmupTabClickListener extends DebouncingOnClickListener {
  final CustomerTableActivity_ViewBinding binding;

  final CustomerTableActivity activity;

  CustomerTableWarmupTabClickListener(CustomerTableActivity_ViewBinding binding,
      CustomerTableActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This is reached only for clicks the debouncing base class accepts, so fast repeat taps are
    // forwarded once.
    this.activity.onViewClicked(view);
  }
}
