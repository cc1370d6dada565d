/*
 * Sends a debounced tap on the skill screen's confirm view to CoachSkillActivity.onViewClicked,
 * which takes no view argument. Repeat taps before the re-enable post runs are ignored.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachSkillConfirmClick extends DebouncingOnClickListener {
  final CoachSkillActivity_ViewBinding binding;
  final CoachSkillActivity activity;

  CoachSkillConfirmClick(CoachSkillActivity_ViewBinding binding, CoachSkillActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onViewClicked();
  }
}
