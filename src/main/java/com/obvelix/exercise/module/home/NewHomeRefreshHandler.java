/*
 * Pull-to-refresh handler for NewHomeFragment. With no network it shows a toast and refuses the
 * pull; otherwise a pull is allowed only when the fragment's src view, not the content view passed
 * in, is scrolled to its top. A refresh asks the presenter for the user index and for the shop
 * list at the saved location.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NewHomeRefreshHandler implements PtrHandler {
  final NewHomeFragment fragment;

  NewHomeRefreshHandler(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    if (!NetworkPhoneUtils.isNetworkConnected(fragment.activity)) {
      Log.e("refresh", "refresh1");
      ToastUtils.show(fragment.activity, "网络请求失败，请检查你的网络连接");
      // Returning false keeps the layout from starting a refresh, so onRefreshBegin is not
      // reached.
      return false;
    }
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.src, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.presenter.getUserIndex();
    fragment.presenter.getShopList(SharedPrefsUtils.getLocation(fragment.activity));
  }
}
