/*
 * Routes each click that passes DebouncingOnClickListener's repeat filter to
 * AddRessActivity.onViewClicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressViewClick extends DebouncingOnClickListener {

    final AddRessActivity_ViewBinding binding;
    final AddRessActivity activity;

    AddressViewClick(AddRessActivity_ViewBinding binding, AddRessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on, so one activity method can branch on it.
        activity.onViewClicked(view);
    }
}
