/*
 * Pull-to-refresh handler for ShopListActivity. With no network connection it shows a toast and
 * refuses the pull; otherwise it allows one only when svHomeFirst, rather than the content view
 * passed in, is scrolled to its top. onRefreshBegin reloads only the shop list, for the location
 * from SharedPrefsUtils.getLocation.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ShopListActivityRefreshHandler implements PtrHandler {
  final ShopListActivity activity;

  ShopListActivityRefreshHandler(ShopListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    if (!NetworkPhoneUtils.isNetworkConnected(activity.activity)) {
      ToastUtils.show(activity.activity, "网络请求失败，请检查你的网络连接");
      return false;
    }
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.svHomeFirst, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.presenter.getShopList(SharedPrefsUtils.getLocation(activity));
  }
}
