/*
 * Sends a debounced click to MyCardActivity.onViewClicked with the clicked View, the same method
 * the other MyCard click listeners here use.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCardMemberImageClick extends DebouncingOnClickListener {
  final MyCardActivity_ViewBinding binding;

  final MyCardActivity activity;

  MyCardMemberImageClick(MyCardActivity_ViewBinding binding, MyCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
