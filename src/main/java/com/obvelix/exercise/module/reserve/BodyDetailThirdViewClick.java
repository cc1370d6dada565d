/*
 * Sends a debounced click on its bound view to BodyDetailActivity.onViewClicked together with the
 * view, letting one handler serve several buttons; rapid repeated taps are dropped by the
 * debouncing base class.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyDetailThirdViewClick extends DebouncingOnClickListener {
  final BodyDetailActivity_ViewBinding binding;
  final BodyDetailActivity activity;

  BodyDetailThirdViewClick(BodyDetailActivity_ViewBinding binding, BodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
