/*
 * Controls pull-to-refresh on the sport screen: it is blocked with a toast when offline, otherwise
 * it is allowed only if the src view can be pulled down, and a refresh asks the presenter to
 * reload.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NewSportActivityRefreshHandler implements PtrHandler {
   final NewSportActivity sportActivity;

   @Override
   public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
      // Returning false here means no refresh begins, so no request is made.
      if (!NetworkPhoneUtils.isNetworkConnected(this.sportActivity.activity)) {
         ToastUtils.showToast(this.sportActivity.activity, "网络请求失败，请检查你的网络连接");
         return false;
      } else {
         // The src view, not the content argument, is tested.
         return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.sportActivity.src, header);
      }
   }

   NewSportActivityRefreshHandler(NewSportActivity sportActivity) {
      this.sportActivity = sportActivity;
   }

   @Override
   public void onRefreshBegin(PtrFrameLayout frame) {
      // A refresh reloads the sport home data.
      this.sportActivity.presenter.loadSportHome();
   }
}
