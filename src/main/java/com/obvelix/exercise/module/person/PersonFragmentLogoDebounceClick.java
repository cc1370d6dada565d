/*
 * Routes a click on PersonFragment's logo view to onViewClicked. ButterKnife's
 * DebouncingOnClickListener ignores clicks on any debounced view until its re-enable post runs.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonFragmentLogoDebounceClick extends DebouncingOnClickListener {
  final PersonFragment_ViewBinding binding;

  final PersonFragment fragment;

  PersonFragmentLogoDebounceClick(PersonFragment_ViewBinding binding, PersonFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
      fragment.onViewClicked(view);
  }
}
