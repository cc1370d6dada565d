/*
 * Debounced click binding on NewOrderFragment; once DebouncingOnClickListener lets a tap through,
 * the view goes to the shared onViewClicked, which must recognise this view's id.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewOrderFragmentShopNameClickListener extends DebouncingOnClickListener {
  final NewOrderFragment_ViewBinding binding;

  final NewOrderFragment activity;

  NewOrderFragmentShopNameClickListener(NewOrderFragment_ViewBinding viewBinding,
      NewOrderFragment act) {
    binding=viewBinding;
    activity=act;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
