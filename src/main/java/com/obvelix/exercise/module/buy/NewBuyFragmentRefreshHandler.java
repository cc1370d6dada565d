/*
 * A pull-to-refresh handler for NewBuyFragment that reloads the shop list. It blocks the pull and
 * shows a toast when there is no network. Otherwise it allows a refresh only when svHomeFirst can
 * no longer scroll up. Starting a refresh calls the presenter's loadShops with the saved location.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NewBuyFragmentRefreshHandler implements PtrHandler {
  final NewBuyFragment fragment;

  NewBuyFragmentRefreshHandler(NewBuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    if (!NetworkPhoneUtils.isNetworkConnected(fragment.activity)) {
      ToastUtils.show(fragment.activity, "网络请求失败，请检查你的网络连接");
      return false;
    }
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.svHomeFirst, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.presenter.loadShops("",
        SharedPrefsUtils.getLocation(fragment.getActivity()));
  }
}
