/*
 * Handles permission results on the About Us screen: a CALL_PHONE grant raises the activity's
 * pendingState by one, and a denial shows a toast or, when no rationale would be shown, the
 * permission-denied dialog.
 */
package com.obvelix.exercise.module.setting;

import android.Manifest;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class CallPermissionConsumer implements Consumer<Permission> {
    final AboutUsActivity activity;

    CallPermissionConsumer(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission result) throws Exception {
        boolean callPhone =
                result.name.equals(Manifest.permission.CALL_PHONE);
        if (callPhone) {
            if (result.granted) {
                activity.pendingState += 1;
            } else if (result.shouldShowRequestPermissionRationale)
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            else {
                activity.showPermissionDeniedDialog();
            }
        }

        // Runs for every result, matched or not; the phone dialog opens only while pendingState is
        // exactly 1, so a second grant that reaches 2 skips it.
        if (activity.pendingState == 1) {
            activity.showPhoneDialog();
        }
    }
}
