/*
 * Pull-to-refresh handler for the home fragment: a pull may start only when the network is
 * connected and the content is at its top, and a started refresh reloads the home index through
 * homeHelper.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class HomeRefreshHandler implements PtrHandler {
  final FeatureHomeFragment fragment;

  HomeRefreshHandler(FeatureHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.homeHelper.refreshInterimHomeIndex();
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // With no connection a toast is shown and false is returned, so the pull never starts.
    if (!NetworkPhoneUtils.isNetworkConnected(fragment.activity)) {
      ToastUtils.showToast(fragment.activity,"网络请求失败，请检查你的网络连接");
      return false;
    }
    // fragment.src, not the content view passed in, decides whether the list can still scroll up.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.src, header);
  }
}
