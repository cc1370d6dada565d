/*
 * Debounced click listener attached only to tv_type; the tapped view goes straight to
 * AddClassActivity.OnClick.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to AddClassActivity.OnClick, which decides by view id.
 */
class AddClassTypeClickListener extends DebouncingOnClickListener {
  final AddClassActivity activity;

  final AddClassActivity_ViewBinding binding;

  AddClassTypeClickListener(AddClassActivity_ViewBinding binding, AddClassActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only through the base class's onClick once the debounce lets the tap through.
   */
  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
