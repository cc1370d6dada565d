/*
 * When tapped, picks an installed map app for navigation. The com.autonavi.minimap package is
 * tried first, com.baidu.BaiduMap is the fallback, and a toast appears if neither is installed.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.utils.ToastUtils;

class AmapNavigationClick implements View.OnClickListener {

    final AmapActivity activity;

    AmapNavigationClick(AmapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //这里判断需要打开那个软件进行导航
        Boolean amapInstalled = activity.isPackageInstalled("com.autonavi.minimap");
        // With both packages installed, this branch is skipped and navigateToAmap runs. The second
        // package is checked only when the first is absent.
        if (!amapInstalled) {
            Boolean baiduMapInstalled = activity.isPackageInstalled("com.baidu.BaiduMap");
            if (!baiduMapInstalled) {
                ToastUtils.showToast(activity, "暂无本机地图!");
            } else {
                activity.navigateToBaiduMap();
            }
        } else {
            activity.navigateToAmap();
        }
    }
}
