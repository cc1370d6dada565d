/*
 * Passes a debounced click on one bound view of NewCardActivity to its onViewClicked method, which
 * tells views apart by the view it gets.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCardClickListener3 extends DebouncingOnClickListener {

  final NewCardActivity_ViewBinding binding;

  final NewCardActivity activity;

  NewCardClickListener3(NewCardActivity_ViewBinding binding, NewCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
