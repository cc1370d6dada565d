/*
 * Handles a runtime permission result for ClassDetailActivity. Once the call-phone permission is
 * granted, the activity's call dialog opens with its phone field when callType is "0" and its
 * complaint field otherwise. A denial with rationale shows a toast, and a denial without rationale
 * opens the activity's permission dialog.
 */
package com.obvelix.exercise.module.reserve;

import com.tbruyelle.rxpermissions2.Permission;
import io.reactivex.functions.Consumer;
import com.obvelix.exercise.utils.ToastUtils;

class ClassDetailCallPermissionConsumer implements Consumer<Permission> {
    final ClassDetailActivity target;
    final String callType;

    ClassDetailCallPermissionConsumer(ClassDetailActivity classDetailActivity, String str) {
        this.target = classDetailActivity;
        this.callType = str;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.name.equals("android.permission.CALL_PHONE")) {
            if (permission.granted) {
                this.target.retryCount++;
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.show(this.target.activity, "您拒绝了该权限");
            } else {
                this.target.showPermissionDialog();
            }
        }
        // The activity shares retryCount with this consumer. For example, a grant moves it from 0
        // to 1, so the dialog opens and the count returns to 0.
        if (this.target.retryCount == 1) {
            this.target.retryCount = 0;
            if (this.callType.equals("0")) {
                this.target.showCallDialog(this.target.phone);
            } else {
                this.target.showCallDialog(this.target.complaint);
            }
        }
    }
}
