/*
 * Delivers clicks to AddRessActivity.onViewClicked after the base class has filtered out rapid
 * repeats.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressViewClickFourth extends DebouncingOnClickListener {

    final AddRessActivity_ViewBinding binding;
    final AddRessActivity activity;

    AddressViewClickFourth(AddRessActivity_ViewBinding binding, AddRessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes along, so the activity can tell this view from the others.
        activity.onViewClicked(view);
    }
}
