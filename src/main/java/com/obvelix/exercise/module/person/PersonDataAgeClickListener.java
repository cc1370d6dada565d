/*
 * Keeps the activity given at construction and, on each click, ignores the clicked view and calls
 * its showAgePicker.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

/**
 * Any click opens PersonDataActivity's age picker.
 */
class PersonDataAgeClickListener implements View.OnClickListener {
  final PersonDataActivity activity;

  PersonDataAgeClickListener(PersonDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
        activity.showAgePicker();
    }
}
