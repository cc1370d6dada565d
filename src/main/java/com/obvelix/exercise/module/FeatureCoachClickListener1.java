package com.obvelix.exercise.module;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeatureCoachClickListener1 extends DebouncingOnClickListener {
  final FeatureCoachMainActivity_ViewBinding binding;

  final FeatureCoachMainActivity activity;

  FeatureCoachClickListener1(FeatureCoachMainActivity_ViewBinding binding,
      FeatureCoachMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
