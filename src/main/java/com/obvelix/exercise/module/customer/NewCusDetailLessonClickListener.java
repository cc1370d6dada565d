/*
 * Sends debounced clicks to NewCusDetailActivity.OnClick with the clicked view. As with the other
 * DebouncingOnClickListener subclasses, repeat clicks that arrive before the posted re-enable runs
 * are ignored.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCusDetailLessonClickListener extends DebouncingOnClickListener {
  final NewCusDetailActivity_ViewBinding binding;

  final NewCusDetailActivity activity;

  NewCusDetailLessonClickListener(NewCusDetailActivity_ViewBinding binding,
      NewCusDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
