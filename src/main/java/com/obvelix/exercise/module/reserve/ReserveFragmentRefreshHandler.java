/*
 * Pull-to-refresh handler for ReserveFragment. Without a connection, it shows a toast and refuses
 * the pull. With one, it allows the pull only when rvContent can be pulled down. A refresh reloads
 * the class list with the fragment's current shop, tab, location, sort and request type, so the
 * chosen sort is kept.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ReserveFragmentRefreshHandler implements PtrHandler {
    final ReserveFragment target;

    ReserveFragmentRefreshHandler(ReserveFragment reserveFragment) {
        this.target = reserveFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        if (NetworkPhoneUtils.isNetworkConnected(this.target.activity)) {
            // This tests rvContent rather than the content view the layout passes in.
            return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, this.target.rvContent, view2);
        }
        ToastUtils.show(this.target.activity, "网络请求失败，请检查你的网络连接");
        // Returning false stops the pull, so no class list request is made from it.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        this.target.reservePresenter.getClassList(this.target.shopId, this.target.tabType, this.target.locationParam, this.target.sortIndex, this.target.requestType);
    }
}
