/*
 * Hands a tapped view from NewSetAssessActivity's binding to the activity's shared onViewClicked
 * handler, adding no logic of its own.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSetAssessSubmitClickListener extends DebouncingOnClickListener {

    final NewSetAssessActivity_ViewBinding binding;
    final NewSetAssessActivity activity;

    NewSetAssessSubmitClickListener(NewSetAssessActivity_ViewBinding viewBinding, NewSetAssessActivity newSetAssessActivity) {
        this.binding = viewBinding;
        this.activity = newSetAssessActivity;
    }

    /**
     * The view is forwarded unchanged, so onViewClicked can tell which view was tapped.
     */
    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
        activity.onViewClicked(view);
    }
}
