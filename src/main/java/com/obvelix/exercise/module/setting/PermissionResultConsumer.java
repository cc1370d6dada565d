/*
 * Handles each Permission emitted by an RxPermissions request from SettingActivity: a grant starts
 * the APK download with the activity's versionInfo, a denial that still allows a rationale shows a
 * toast, and a permanent denial shows SettingActivity's permission dialog.
 */
package com.obvelix.exercise.module.setting;

import com.obvelix.exercise.utils.ApkUpdateManager;
import com.obvelix.exercise.utils.ToastUtils;

class PermissionResultConsumer implements io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission> {

    final SettingActivity activity;

    PermissionResultConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
        if (permission.granted) {
            ApkUpdateManager manager = ApkUpdateManager.getInstance();
            manager.init(activity.activity, activity.versionInfo);
            manager.downloadApk();
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show(activity.activity, "您拒绝了该权限");
        } else {
            activity.showPermissionDialog();
        }
    }
}
