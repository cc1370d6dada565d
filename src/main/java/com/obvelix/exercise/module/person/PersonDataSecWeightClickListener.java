/*
 * Click listener that opens the activity's weight picker through showWeightPicker.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class PersonDataSecWeightClickListener implements View.OnClickListener {
    final PersonDataSecActivity activity;

    PersonDataSecWeightClickListener(PersonDataSecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showWeightPicker();
    }
}
