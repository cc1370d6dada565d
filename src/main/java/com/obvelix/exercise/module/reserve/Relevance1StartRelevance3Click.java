/*
 * A click on the bound view opens Relevance3Activity from Relevance1Activity, with no extras and
 * no checks.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class Relevance1StartRelevance3Click implements View.OnClickListener {
  final Relevance1Activity activity;

  Relevance1StartRelevance3Click(Relevance1Activity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.launchActivity(Relevance3Activity.class);
  }
}
