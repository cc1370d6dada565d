/*
 * Routes a debounced click to FeatureBuyActivity.OnClick with the clicked View, the handler the
 * other FeatureBuy click listeners here also call.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeatureBuyAliPayClick extends DebouncingOnClickListener {
  final FeatureBuyActivity_ViewBinding binding;

  final FeatureBuyActivity activity;

  FeatureBuyAliPayClick(FeatureBuyActivity_ViewBinding binding, FeatureBuyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
