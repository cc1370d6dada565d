/*
 * Passes clicks to MyDataActivity.onViewClicked with the clicked view. The ButterKnife debouncing
 * base class drops repeat clicks that arrive before its reset.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDataViewClickListener extends DebouncingOnClickListener {
  final MyDataActivity_ViewBinding binding;
  final MyDataActivity activity;

   MyDataViewClickListener(MyDataActivity_ViewBinding binding, MyDataActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
