/*
 * Loads the BodyTestResult passed in the launch intent's "result" extra into the activity, then
 * binds it to the views.
 */
package com.obvelix.exercise.module.reserve;

import com.obvelix.exercise.model.BodyTestResult;

class BodyDetailDefaultResultRunner implements Runnable {
  final BodyDetailActivity activity;

  BodyDetailDefaultResultRunner(BodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    // A missing extra gives null, and an extra of any other type throws ClassCastException.
    activity.testResult =
          (BodyTestResult) activity.getIntent().getSerializableExtra("result");
      activity.bindResult(activity.testResult);
  }
}
