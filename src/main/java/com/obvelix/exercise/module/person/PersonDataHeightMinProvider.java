package com.obvelix.exercise.module.person;

import com.xyz.xruler.XyzRuler;

/**
 * Always returns 130, the value of rulerHeight's first mark.
 */
class PersonDataHeightMinProvider implements XyzRuler.ValueProvider {
  final PersonDataActivity activity;

  PersonDataHeightMinProvider(PersonDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getValue() {
    return 130;
  }
}
