package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to AddClassActivity.OnClick; the id picks the action.
 */
class AddClassClickListener2 extends DebouncingOnClickListener {
  final AddClassActivity activity;

  final AddClassActivity_ViewBinding binding;

  AddClassClickListener2(AddClassActivity_ViewBinding binding, AddClassActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
