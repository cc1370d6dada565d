package com.obvelix.exercise.module.person;

import android.view.View;

/**
 * Any click opens PersonDataActivity's age picker.
 */
class PersonDataClickListener implements View.OnClickListener {
  final PersonDataActivity activity;

  PersonDataClickListener(PersonDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
        activity.showAgePicker();
    }
}
