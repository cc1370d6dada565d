/*
 * Debounced click handler: doClick sends the clicked view on to
 * FeatureCoachCusListActivity.OnClick, where the action is picked from the view, so changing
 * behaviour means editing OnClick, not this class.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CusListSecondClickListener extends DebouncingOnClickListener {
    final FeatureCoachCusListActivity_ViewBinding binding;
    final FeatureCoachCusListActivity activity;

    CusListSecondClickListener(FeatureCoachCusListActivity_ViewBinding binding, FeatureCoachCusListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnClick(v);
    }
}
