/*
 * Forwards each click to CoachBodyAuthActivity.onViewClicked with the clicked view; the Butter
 * Knife DebouncingOnClickListener base ignores further clicks until it re-enables itself after one
 * has been handled.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class CoachBodyAuthSubmitClickListener extends butterknife.internal.DebouncingOnClickListener {

    CoachBodyAuthSubmitClickListener(CoachBodyAuthActivity_ViewBinding coachbodyauthactivity_viewbinding, CoachBodyAuthActivity coachbodyauthactivity) {
        binding = coachbodyauthactivity_viewbinding;
        activity = coachbodyauthactivity;
    }

    public void doClick(View view) {
        activity.onViewClicked(view);
    }

    final CoachBodyAuthActivity_ViewBinding binding;
    final CoachBodyAuthActivity activity;
}
