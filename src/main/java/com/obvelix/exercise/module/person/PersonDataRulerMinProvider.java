package com.obvelix.exercise.module.person;

import com.xyz.xruler.XyzRuler;

/**
 * Always returns 20. Paired with PersonDataRulerMaxProvider, the ruler spans 20 to 130.
 */
class PersonDataRulerMinProvider implements XyzRuler.ValueProvider {
  final PersonDataActivity activity;

  PersonDataRulerMinProvider(PersonDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getValue() {
    return 20;
  }
}
