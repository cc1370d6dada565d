/*
 * Forwards a debounced click on its bound view to BodyDetailActivity.onViewClicked along with that
 * view, so the shared handler can tell the buttons apart; fast repeat taps are dropped.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyDetailFourthViewClick extends DebouncingOnClickListener {
  final BodyDetailActivity_ViewBinding binding;
  final BodyDetailActivity activity;

  BodyDetailFourthViewClick(BodyDetailActivity_ViewBinding binding, BodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
