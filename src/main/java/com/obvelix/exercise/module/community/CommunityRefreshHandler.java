/*
 * Drives pull-to-refresh for the community list. A pull is allowed only with a network connection
 * and when the list can be pulled down, and a started refresh reloads page 1.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;

class CommunityRefreshHandler implements PtrHandler {

    final NewCommunityFragment fragment;

    CommunityRefreshHandler(NewCommunityFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (!NetworkPhoneUtils.isNetworkConnected(fragment.activity)) {
            ToastUtils.showToast(fragment.activity, "网络请求失败，请检查你的网络连接");
            return false;
        }
        // The fragment's recyclerView is checked here, not the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // previousPage is left unchanged here.
        fragment.page = 1;
        fragment.requestData();
    }
}
