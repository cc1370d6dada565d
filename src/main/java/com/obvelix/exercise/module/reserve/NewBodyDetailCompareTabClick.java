/*
 * A debounced click listener that passes the clicked view to NewBodyDetailActivity.onClick, the
 * handler the screen's other tabs and buttons also use; quick repeat taps are dropped.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewBodyDetailCompareTabClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;
  final NewBodyDetailActivity activity;

  NewBodyDetailCompareTabClick(NewBodyDetailActivity_ViewBinding binding, NewBodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
