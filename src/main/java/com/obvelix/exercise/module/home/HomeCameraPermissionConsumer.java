package com.obvelix.exercise.module.home;

import b.d.a.a_2;

import com.obvelix.exercise.utils.ToastUtils;

class HomeCameraPermissionConsumer implements c.a.d.e_2<a_2> {

    final HomeFragment fragment;

    HomeCameraPermissionConsumer(HomeFragment homeFragment) {
            this.fragment = homeFragment;
    }

    @Override
    public void accept(a_2 permissionResult) throws Exception {
        if (permissionResult.b) {// 用户已经同意该权限
            // ScanActivity opens only on the first branch. The others show a toast or the
            // permission dialog.
            fragment.launchActivity(ScanActivity.class);
        } else if (permissionResult.c) {
            ToastUtils.show(fragment.activity, "您拒绝了该权限");
        } else {
            fragment.showPermissionDialog();
        }
    }
}
