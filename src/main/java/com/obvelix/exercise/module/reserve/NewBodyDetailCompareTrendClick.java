/*
 * Forwards btn2's click, with its view, into NewBodyDetailActivity.onClick after ButterKnife's
 * debounce, so quick repeat taps are dropped, and the view argument is what lets the shared
 * handler recognise btn2.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for NewBodyDetailActivity's btn2; it shares onClick with the others.
 */
class NewBodyDetailCompareTrendClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;
  final NewBodyDetailActivity activity;

  NewBodyDetailCompareTrendClick(NewBodyDetailActivity_ViewBinding binding, NewBodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
