package com.obvelix.exercise.module.reserve;

import com.obvelix.exercise.model.BodyTestResult;

/**
 * Same steps as BodyDetailDefaultResultRunner: the "result" extra is read, stored, then bound.
 */
class BodyDetailType2ResultRunner implements Runnable {
  final BodyDetailActivity activity;

  BodyDetailType2ResultRunner(BodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    // The assignment comes before bindResult so the field holds the same object that was bound.
    activity.testResult =
          (BodyTestResult) activity.getIntent().getSerializableExtra("result");
      activity.bindResult(activity.testResult);
  }
}
