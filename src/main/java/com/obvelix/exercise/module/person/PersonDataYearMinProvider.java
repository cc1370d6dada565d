/*
 * Implements XyzRuler.ValueProvider with a constant, so the value does not depend on the activity
 * it holds or on when it is asked.
 */
package com.obvelix.exercise.module.person;

import com.xyz.xruler.XyzRuler;

class PersonDataYearMinProvider implements XyzRuler.ValueProvider {
  final PersonDataActivity activity;

  PersonDataYearMinProvider(PersonDataActivity activity) {
    this.activity = activity;
  }

  // Earliest year offered by the ruler.
  @Override
  public int getValue() {
    return 1950;
  }
}
