/*
 * Pull-to-refresh handler: a pull is allowed only while svSport can no longer scroll up, and a
 * started refresh asks the presenter to reload the sport home data.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ExerciseActivityRefreshHandler implements PtrHandler {
  final ExerciseActivity activity;

  ExerciseActivityRefreshHandler(ExerciseActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // The content view argument is ignored; svSport is tested instead.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.svSport, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.presenter.loadSportHome();
  }
}
