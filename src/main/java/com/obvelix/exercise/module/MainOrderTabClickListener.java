/*
 * Passes each debounced click, with the clicked view, to MainActivity.onClick.
 */
package com.obvelix.exercise.module;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainOrderTabClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainOrderTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The other tab listeners share this onClick, so only the view argument identifies this click.
    activity.onClick(view);
  }
}
