/*
 * Debounced click relay into SportDetailActivity; unlike the other relays it calls onViewClicked
 * with no argument, so the clicked view is not passed on.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SportDetailActivityClick extends DebouncingOnClickListener {
  final SportDetailActivity_ViewBinding viewBinding;

  final SportDetailActivity activity;

  SportDetailActivityClick(SportDetailActivity_ViewBinding viewBinding,
      final SportDetailActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
