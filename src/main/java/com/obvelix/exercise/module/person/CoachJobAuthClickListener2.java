package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachJobAuthClickListener2 extends DebouncingOnClickListener {
    final CoachJobAuthActivity_ViewBinding binding;
    final CoachJobAuthActivity activity;

    CoachJobAuthClickListener2(CoachJobAuthActivity_ViewBinding binding, CoachJobAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
