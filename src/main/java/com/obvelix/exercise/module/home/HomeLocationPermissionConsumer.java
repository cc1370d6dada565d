package com.obvelix.exercise.module.home;

import b.d.a.a_2;

import com.obvelix.exercise.utils.ApkUpdateManager;
import com.obvelix.exercise.utils.ToastUtils;

class HomeLocationPermissionConsumer implements c.a.d.e_2<a_2> {

    final HomeFragment fragment;

    HomeLocationPermissionConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void accept(a_2 permissionResult) throws Exception {
        if (permissionResult.b) {// 用户已经同意该权限
            // The first branch sets up the shared ApkUpdateManager with versionInfo, then
            // downloads. init must run before downloadApk.
            ApkUpdateManager apkUpdateManager = ApkUpdateManager.getInstance();
            apkUpdateManager.init(fragment.getActivity(), fragment.versionInfo);
            apkUpdateManager.downloadApk();
        } else if (permissionResult.c) {
            ToastUtils.show(fragment.activity, "您拒绝了该权限");
        } else {
            fragment.showPermissionDialog();
        }
    }
}
