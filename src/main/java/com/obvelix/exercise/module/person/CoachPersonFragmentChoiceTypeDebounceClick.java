/*
 * Routes a click on one of CoachPersonFragment's bound views to its onViewClicked. ButterKnife's
 * DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
 * runs its re-enable post.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachPersonFragmentChoiceTypeDebounceClick extends DebouncingOnClickListener {
  final CoachPersonFragment_ViewBinding binding;

  final CoachPersonFragment fragment;

  CoachPersonFragmentChoiceTypeDebounceClick(CoachPersonFragment_ViewBinding binding, CoachPersonFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
      fragment.onViewClicked(view);
  }
}
