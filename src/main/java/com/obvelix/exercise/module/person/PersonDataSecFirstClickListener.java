package com.obvelix.exercise.module.person;

import android.view.View;

/**
 * Any click on the bound view opens the owning activity's height picker.
 */
class PersonDataSecFirstClickListener implements View.OnClickListener {
    final PersonDataSecActivity activity;

    PersonDataSecFirstClickListener(PersonDataSecActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.showHeightPicker();
    }
}
