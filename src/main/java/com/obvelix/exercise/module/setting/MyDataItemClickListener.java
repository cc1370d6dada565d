/*
 * Debounced click handler that passes the clicked view to MyDataActivity.onViewClicked, so the
 * activity can branch on the view's id.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDataItemClickListener extends DebouncingOnClickListener {
  final MyDataActivity_ViewBinding binding;
  final MyDataActivity activity;

   MyDataItemClickListener(MyDataActivity_ViewBinding binding, MyDataActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
