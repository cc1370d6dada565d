/*
 * Controls pull-to-refresh on the shop list: a pull is allowed only when the network is connected
 * and the content can be pulled down, and a refresh reloads shops for the saved location.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NewShopListRefreshHandler implements PtrHandler {
   final NewShopListFragment shopListFragment;

   @Override
   public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
      // When offline, a toast is shown, and returning false stops the refresh from starting.
      if (!NetworkPhoneUtils.isNetworkConnected(this.shopListFragment.activity)) {
         ToastUtils.showToast(this.shopListFragment.activity, "网络请求失败，请检查你的网络连接");
         return false;
      } else {
         // svHomeFirst, not the content argument, decides whether the content can be pulled down.
         return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.shopListFragment.svHomeFirst, header);
      }
   }

   @Override
   public void onRefreshBegin(PtrFrameLayout frame) {
      // The location is read from shared preferences on each refresh.
      this.shopListFragment.presenter.getShopList(SharedPrefsUtils.getLocation(this.shopListFragment.getActivity()));
   }

   NewShopListRefreshHandler(NewShopListFragment shopListFragment) {
      this.shopListFragment = shopListFragment;
   }
}
