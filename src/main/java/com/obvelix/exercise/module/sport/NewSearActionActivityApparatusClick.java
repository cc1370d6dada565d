package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay; tv3 (the apparatus picker) routed to NewSearActionActivity.OnClick, which gets
 * the clicked view itself.
 */
class NewSearActionActivityApparatusClick extends DebouncingOnClickListener {
  final NewSearActionActivity_ViewBinding viewBinding;

  final NewSearActionActivity activity;

  NewSearActionActivityApparatusClick(NewSearActionActivity_ViewBinding viewBinding,
      final NewSearActionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
