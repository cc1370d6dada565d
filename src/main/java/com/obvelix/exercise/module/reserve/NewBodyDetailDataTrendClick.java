/*
 * Forwards btn1's click, with its view, into NewBodyDetailActivity.onClick after ButterKnife's
 * debounce, so quick repeat taps are dropped, and the view argument is what lets the shared
 * handler recognise btn1.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for NewBodyDetailActivity's btn1; it shares onClick with the others.
 */
class NewBodyDetailDataTrendClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;
  final NewBodyDetailActivity activity;

  NewBodyDetailDataTrendClick(NewBodyDetailActivity_ViewBinding binding, NewBodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
