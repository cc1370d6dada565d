/*
 * Relays a current-month tap to the timetable detail activity's one click handler, which the
 * begin, customize and finish listeners also call.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click is passed to TimetableDetailActivity.onViewClicked; the binding field stays
 * unused.
 */
class TimetableDetailCurrentMonthClickListener extends DebouncingOnClickListener {
  final TimetableDetailActivity_ViewBinding binding;

  final TimetableDetailActivity activity;

  TimetableDetailCurrentMonthClickListener(TimetableDetailActivity_ViewBinding binding,
      TimetableDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes along unchanged, because onViewClicked serves all four listeners and
    // has only the view to tell this tap from the others.
    activity.onViewClicked(view);
  }
}
