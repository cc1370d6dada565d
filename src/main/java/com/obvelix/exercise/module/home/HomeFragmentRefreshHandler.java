/*
 * Drives pull-to-refresh on the home fragment. It blocks the pull when there is no network and
 * reloads the home index for the chosen city, or for the fallback city name and coordinates.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class HomeFragmentRefreshHandler implements PtrHandler {

    final HomeFragment fragment;

    HomeFragmentRefreshHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        if (!NetworkPhoneUtils.isNetworkConnected(fragment.activity)) {
            ToastUtils.show(fragment.activity, "网络请求失败，请检查你的网络连接");
            return false;
        }
        // The pull check looks at svHomeFirst, not at the content view the layout passes in as the
        // second view.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, fragment.svHomeFirst, view2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        if(fragment.city != null && !StringUtils.isBlank(fragment.city.getName())){
            // Coordinates are rebuilt only when both values are above zero; longitude 116.4 and
            // latitude 39.9 give "116.4,39.9". Otherwise the earlier cityCoordinates value is sent
            // unchanged.
            if(fragment.city.getLatitude() > 0 && fragment.city.getLongitude() > 0){
                fragment.cityCoordinates = fragment.city.getLongitude() + "," + fragment.city.getLatitude();
            }
            // The name is known to be non-blank here because of the outer check.
            fragment.presenter.loadHomeIndex(fragment.city.getName(), fragment.cityCoordinates);
        } else {
            // With no chosen city, cityName is used. This path also sends longitude first.
            if(StringUtils.isBlank(fragment.cityName)) {
                fragment.presenter.loadHomeIndex("", "");
            } else {
                fragment.presenter.loadHomeIndex(fragment.cityName, fragment.longitude + "," + fragment.latitude);
            }
        }
    }
}
