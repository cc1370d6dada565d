/*
 * Debounced click hook bound by GuideActivity_ViewBinding. Each tap the base class lets through is
 * handed, with its view, to the activity.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to GuideActivity.click.
 */
class GuideOneKeyLoginClickListener extends DebouncingOnClickListener {
  final GuideActivity_ViewBinding binding;
  final GuideActivity activity;

  GuideOneKeyLoginClickListener(GuideActivity_ViewBinding binding, GuideActivity activity) {
    this.binding = binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    // The view argument is the one that received the tap, and click receives it as is.
    activity.click(p0);
  }
}
