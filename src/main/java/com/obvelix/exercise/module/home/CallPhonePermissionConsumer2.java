package com.obvelix.exercise.module.home;

import android.Manifest;

import b.d.a.a_2;

import com.obvelix.exercise.utils.ToastUtils;

class CallPhonePermissionConsumer2 implements c.a.d.e_2<a_2> {

    final NewShopInfo_activity activity;

    CallPhonePermissionConsumer2(NewShopInfo_activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(a_2 permissionResult) throws Exception {
        // Only CALL_PHONE results change grantedCount.
        if (permissionResult.a.equals(Manifest.permission.CALL_PHONE)) {
            if (permissionResult.b) {// 用户已经同意该权限
                activity.grantedCount ++;
            } else if (permissionResult.c) {
                ToastUtils.show(activity.activity, "您拒绝了该权限");
            } else {
                activity.showPermissionDenied();
            }
        }
        // Checked after every result, so the dialog opens only at exactly 1. A second grant makes
        // 2 and shows nothing.
        if (activity.grantedCount == 1) {
            activity.showPhoneDialog();
        }
    }
}
