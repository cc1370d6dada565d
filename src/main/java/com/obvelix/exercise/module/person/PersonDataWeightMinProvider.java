package com.obvelix.exercise.module.person;

import com.xyz.xruler.XyzRuler;

/**
 * Always returns 20, the value of rulerWeight's first mark.
 */
class PersonDataWeightMinProvider implements XyzRuler.ValueProvider {
  final PersonDataActivity activity;

  PersonDataWeightMinProvider(PersonDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getValue() {
    return 20;
  }
}
