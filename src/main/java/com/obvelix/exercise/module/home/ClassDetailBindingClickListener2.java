/*
 * Another debounced click listener for ClassDetailActivity with the same behaviour: each click
 * that gets past the DebouncingOnClickListener base reaches doClick, which forwards the view to
 * onViewClicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassDetailBindingClickListener2 extends DebouncingOnClickListener {
  final ClassDetailActivity_ViewBinding binding;

  final ClassDetailActivity activity;

  ClassDetailBindingClickListener2(ClassDetailActivity_ViewBinding binding,
      ClassDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
