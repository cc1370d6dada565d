/*
 * RxPermissions result consumer for the coach screen. A granted CALL_PHONE raises requestCount. A
 * refusal shows a toast while a rationale may still be shown, and otherwise shows the permission
 * dialog. The phone dialog opens when requestCount equals 1.
 */
package com.obvelix.exercise.module.person;

import android.Manifest;

import com.obvelix.exercise.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class CoachPersonPermissionConsumer implements Consumer<com.tbruyelle.rxpermissions2.Permission> {
    final CoachPersonFragment fragment;

    CoachPersonPermissionConsumer(CoachPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(com.tbruyelle.rxpermissions2.Permission permissionResult) throws Exception {
        //做出相应的结果响应
        if (permissionResult.name.equals(Manifest.permission.CALL_PHONE)) {
            if (permissionResult.granted) {
                fragment.requestCount++;
            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                ToastUtils.show(fragment.activity, "您拒绝了该权限");
            } else {
                fragment.showPermissionDialog();
            }
        }
        // This check runs for every result; a second grant makes the count 2, so the dialog does
        // not open again.
        if (fragment.requestCount == 1) {
            fragment.showPhoneDialog();
        }
    }
}
