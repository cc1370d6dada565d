package com.obvelix.exercise.module.person;

import com.xyz.xruler.XyzRuler;

/**
 * Always returns 130, the upper end of the ruler that starts at 20.
 */
class PersonDataRulerMaxProvider implements XyzRuler.ValueProvider {
  final PersonDataActivity activity;

  PersonDataRulerMaxProvider(PersonDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getValue() {
    return 130;
  }
}
