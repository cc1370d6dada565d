/*
 * A click only starts the activity's contact-permission request, and nothing else happens here.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class Relevance3ButtonClick implements View.OnClickListener {
  final Relevance3Activity activity;

  Relevance3ButtonClick(Relevance3Activity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.requestContactPermission();
  }
}
