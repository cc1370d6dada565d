/*
 * Lets the coach home fragment's pull-to-refresh start only when its content cannot scroll further
 * up. It then asks the fragment's presenter for the coach info and the home data.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh of the coach home tab: reloads the coach list and the home data.
 */
class CoachHomeRefreshHandler implements PtrHandler {
  final CoachHomeFragment fragment;

  CoachHomeRefreshHandler(CoachHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.presenter.getCoachUserInfo();
    // The two requests start one after the other without waiting on each other.
    fragment.presenter.getCoachIndexData();
  }
}
