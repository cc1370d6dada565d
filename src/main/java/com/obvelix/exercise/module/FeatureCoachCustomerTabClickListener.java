/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * FeatureCoachMainActivity.onClick, with the clicked view unchanged.
 */
package com.obvelix.exercise.module;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeatureCoachCustomerTabClickListener extends DebouncingOnClickListener {
  final FeatureCoachMainActivity_ViewBinding binding;

  final FeatureCoachMainActivity activity;

  FeatureCoachCustomerTabClickListener(FeatureCoachMainActivity_ViewBinding binding,
      FeatureCoachMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only after the base class has filtered out rapid repeat clicks.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
