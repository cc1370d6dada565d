/*
 * Passes a debounced click, with the clicked view, to BodyDetailActivity.onViewClicked, where the
 * view is what tells this button apart; rapid repeat clicks are dropped by
 * DebouncingOnClickListener.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyDetailFirstViewClick extends DebouncingOnClickListener {
  final BodyDetailActivity_ViewBinding binding;
  final BodyDetailActivity activity;

  BodyDetailFirstViewClick(BodyDetailActivity_ViewBinding binding, BodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
