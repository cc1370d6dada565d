/*
 * Per-row click listener for CoachPTCPActivity. A click toggles the row whose holder was captured
 * when the listener was made.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class CoachPtcpClickListener implements android.view.View.OnClickListener {
  final CoachPTCPActivity activity;

  final CoachPTCPActivity.CoachItemHolder item;

  CoachPtcpClickListener(CoachPTCPActivity resource, CoachPTCPActivity.CoachItemHolder reference) {
    activity = resource;
    item = reference;
  }

  @Override
  public void onClick(android.view.View v) {
    // The position is read from the holder at click time rather than stored in this listener.
    activity.toggleItem(item.getPosition());
  }
}
