package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards iv_camera clicks to NewCusDetailActivity.OnClick. The debouncing base class briefly
 * ignores repeat clicks after one is handled.
 */
class NewCusDetailCameraClickListener extends DebouncingOnClickListener {
  final NewCusDetailActivity_ViewBinding binding;

  final NewCusDetailActivity activity;

  NewCusDetailCameraClickListener(NewCusDetailActivity_ViewBinding binding,
      NewCusDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
