/*
 * Relays debounced clicks from the confirm view bound by SecChoiceCocaActivity_ViewBinding to
 * SecChoiceCocaActivity.onViewClicked, which checks the id and the coach selection.
 */
package com.obvelix.exercise.module.sport.SecActivityPackage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecChoiceCocaCompleteClickListener
  extends DebouncingOnClickListener
{
  final SecChoiceCocaActivity_ViewBinding binding;
  final SecChoiceCocaActivity activity;
  
  SecChoiceCocaCompleteClickListener(SecChoiceCocaActivity_ViewBinding binding, SecChoiceCocaActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
