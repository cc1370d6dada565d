/*
 * Handles the camera permission result for the home fragment. It opens the scanner, shows a toast
 * or shows a settings dialog, depending on the answer.
 */
package com.obvelix.exercise.module.home;

import com.tbruyelle.rxpermissions2.Permission;

import com.obvelix.exercise.utils.ToastUtils;

class HomeCameraPermissionConsumer implements io.reactivex.functions.Consumer<Permission> {

    final HomeFragment fragment;

    HomeCameraPermissionConsumer(HomeFragment homeFragment) {
            this.fragment = homeFragment;
    }

    @Override
    public void accept(Permission permissionResult) throws Exception {
        if (permissionResult.granted) {// 用户已经同意该权限
            fragment.launchActivity(ScanActivity.class);
        } else if (permissionResult.shouldShowRequestPermissionRationale) {
            ToastUtils.show(fragment.activity, "您拒绝了该权限");
        } else {
            fragment.showPermissionDialog();
        }
    }
}
