package com.obvelix.exercise.module.person;

import android.view.View;

class PersonDataSecSecondClickListener implements View.OnClickListener {
    final PersonDataSecActivity activity;

    PersonDataSecSecondClickListener(PersonDataSecActivity activity) {
        this.activity = activity;
    }

    /**
     * Any click on the bound view opens the owning activity's weight picker.
     */
    @Override
    public void onClick(View view) {
        activity.showWeightPicker();
    }
}
