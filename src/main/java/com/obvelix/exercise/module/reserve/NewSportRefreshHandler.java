/*
 * Pull-to-refresh handler for NewSportFragment. It blocks the gesture when NetworkPhoneUtils
 * reports no connection. When connected, it allows the pull only if the src view can be pulled
 * down. A started refresh reloads the sport home data through sportPresenter.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NewSportRefreshHandler implements PtrHandler {
    final NewSportFragment target;

    NewSportRefreshHandler(NewSportFragment newSportFragment) {
        this.target = newSportFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        if (NetworkPhoneUtils.isNetworkConnected(this.target.activity)) {
            return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, this.target.src, view2);
        }
        ToastUtils.show(this.target.activity, "网络请求失败，请检查你的网络连接");
        // Returning false keeps this pull from starting a refresh, so onRefreshBegin does not run
        // for it.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        this.target.sportPresenter.loadSportHome();
    }
}
