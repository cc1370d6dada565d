/*
 * Forwards debounced clicks on an AddRessActivity view to its onViewClicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressViewClickThird extends DebouncingOnClickListener {

    final AddRessActivity_ViewBinding binding;
    final AddRessActivity activity;

    AddressViewClickThird(AddRessActivity_ViewBinding binding, AddRessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity switches on the view it receives, so one method serves several views.
        activity.onViewClicked(view);
    }
}
