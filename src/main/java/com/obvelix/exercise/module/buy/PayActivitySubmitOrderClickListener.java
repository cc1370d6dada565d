/*
 * Click listener for yet another PayActivity view. DebouncingOnClickListener drops clicks until
 * its posted re-enable runs, and doClick passes each accepted view to onViewClicked.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayActivitySubmitOrderClickListener extends DebouncingOnClickListener {
  final PayActivity_ViewBinding binding;
  final PayActivity activity;

  PayActivitySubmitOrderClickListener(PayActivity_ViewBinding binding, PayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }

}
