/*
 * Acts on one runtime permission result for HomeFragment. A grant starts the APK update download
 * from the fragment's versionInfo, a denial that still allows a rationale shows a toast, and any
 * other denial opens the fragment's own permission dialog.
 */
package com.obvelix.exercise.module.home;

import com.tbruyelle.rxpermissions2.Permission;

import com.obvelix.exercise.utils.ApkUpdateManager;
import com.obvelix.exercise.utils.ToastUtils;

class HomeStoragePermissionConsumer implements io.reactivex.functions.Consumer<Permission> {

    final HomeFragment fragment;

    HomeStoragePermissionConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void accept(Permission permissionResult) throws Exception {
        if (permissionResult.granted) {// 用户已经同意该权限
            // The first branch sets up the shared ApkUpdateManager with versionInfo, then
            // downloads. init must run before downloadApk.
            ApkUpdateManager apkUpdateManager = ApkUpdateManager.getInstance();
            apkUpdateManager.init(fragment.getActivity(), fragment.versionInfo);
            apkUpdateManager.downloadApk();
        } else if (permissionResult.shouldShowRequestPermissionRationale) {
            ToastUtils.show(fragment.activity, "您拒绝了该权限");
        } else {
            // Android reports no rationale once the user has chosen not to be asked again, so the
            // system prompt cannot simply be repeated here.
            fragment.showPermissionDialog();
        }
    }
}
