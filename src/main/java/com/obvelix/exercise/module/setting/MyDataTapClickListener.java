/*
 * Forwards a click on its bound view to MyDataActivity.onViewClicked. ButterKnife's
 * DebouncingOnClickListener runs doClick only for the first click until its reset runs.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDataTapClickListener extends DebouncingOnClickListener {
  final MyDataActivity_ViewBinding binding;
  final MyDataActivity activity;

   MyDataTapClickListener(MyDataActivity_ViewBinding binding, MyDataActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
