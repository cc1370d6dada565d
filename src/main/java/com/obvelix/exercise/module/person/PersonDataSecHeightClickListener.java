/*
 * Click listener that opens the activity's height picker through showHeightPicker.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class PersonDataSecHeightClickListener implements View.OnClickListener {
    final PersonDataSecActivity activity;

    PersonDataSecHeightClickListener(PersonDataSecActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.showHeightPicker();
    }
}
