/*
 * A click asks the profile presenter to confirm the bind for the activity's relevanceId, read at
 * the moment of the click.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class Relevance7ActionClick implements View.OnClickListener {
  final Relevance7Activity activity;

  Relevance7ActionClick(Relevance7Activity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.profilePresenter.confirmBind(activity.relevanceId);
  }
}
