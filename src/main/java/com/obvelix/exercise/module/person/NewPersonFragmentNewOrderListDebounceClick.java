/*
 * Routes a click on NewPerson_Fragment's order-list view to onViewClicked with the view.
 * DebouncingOnClickListener ignores further clicks on any debounced view until its posted
 * re-enable has run.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPersonFragmentNewOrderListDebounceClick extends DebouncingOnClickListener {
  final NewPerson_Fragment_ViewBinding binding;

  final NewPerson_Fragment fragment;

  NewPersonFragmentNewOrderListDebounceClick(NewPerson_Fragment_ViewBinding binding, NewPerson_Fragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
      fragment.onViewClicked(view);
  }
}
