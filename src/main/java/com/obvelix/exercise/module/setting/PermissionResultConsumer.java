package com.obvelix.exercise.module.setting;

import com.obvelix.exercise.utils.ApkUpdateManager;
import com.obvelix.exercise.utils.ToastUtils;

class PermissionResultConsumer implements c.a.d.e_2<b.d.a.a_2> {

    final SettingActivity activity;

    PermissionResultConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(b.d.a.a_2 permission) throws Exception {
        // Field b starts the APK download and field c only shows a toast. Any other result falls
        // back to showPermissionDialog.
        if (permission.b) {
            ApkUpdateManager manager = ApkUpdateManager.getInstance();
            manager.init(activity.activity, activity.versionInfo);
            manager.downloadApk();
        } else if (permission.c) {
            ToastUtils.show(activity.activity, "您拒绝了该权限");
        } else {
            activity.showPermissionDialog();
        }
    }
}
