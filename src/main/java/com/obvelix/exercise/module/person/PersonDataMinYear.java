package com.obvelix.exercise.module.person;

import com.xyz.xruler.XyzRuler;

/**
 * The value is a constant. The stored activity is never consulted.
 */
class PersonDataMinYear implements XyzRuler.b_2 {
  final PersonDataActivity activity;

  PersonDataMinYear(PersonDataActivity activity) {
    this.activity = activity;
  }

  // Earliest year offered by the ruler.
  @Override
  public int a() {
    return 1950;
  }
}
