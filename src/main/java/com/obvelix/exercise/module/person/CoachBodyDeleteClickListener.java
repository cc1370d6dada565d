/*
 * Confirms deletion of one body photo: closes the dialog, removes the entry at the captured
 * position from the shared bodies list and refreshes the adapter from that list.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.model.Body;
import com.obvelix.exercise.utils.Logger;

class CoachBodyDeleteClickListener implements View.OnClickListener {
  final CoachBodyAuthActivity activity;

  final int position;

  CoachBodyDeleteClickListener(CoachBodyAuthActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    activity.confirmDeleteDialog.dismiss();
    Logger.logInfo("-------before------" + activity.bodies.size());
    // position was fixed when this listener was built, so it must still index the intended item;
    // remove(int) shifts later items down by one.
    activity.bodies.remove(position);
    Logger.logInfo("-------------" + position);
    // Clearing reachedLimit before appending ensures only one type-3 item is added, even if
    // another deletion follows.
    if (activity.reachedLimit) {//删除后补回类型为3的占位项
      activity.reachedLimit = false;
      Body body = new Body();
      body.setImgType(3);
      activity.bodies.add(body);
    }
    Logger.logInfo("-------after------" + activity.bodies.size());
    activity.bodyAdapter.replaceData(activity.bodies);
  }
}
