package com.obvelix.exercise.module.reserve;

import b.d.a.a_2;
import c.a.d.e_2;
import com.obvelix.exercise.utils.ToastUtils;

class ClassDetailCallPermissionConsumer implements e_2<a_2> {
    final ClassDetailActivity target;
    final String callType;

    ClassDetailCallPermissionConsumer(ClassDetailActivity classDetailActivity, String str) {
        this.target = classDetailActivity;
        this.callType = str;
    }

    @Override
    public void accept(a_2 permission) throws Exception {
        // Only a CALL_PHONE result changes state here. The retryCount check below runs for any
        // result.
        if (permission.a.equals("android.permission.CALL_PHONE")) {
            if (permission.b) {
                this.target.retryCount++;
            } else if (permission.c) {
                ToastUtils.show(this.target.activity, "您拒绝了该权限");
            } else {
                this.target.showPermissionDialog();
            }
        }
        // Only a count of exactly 1 shows the call dialog and resets the count to 0. callType "0"
        // selects phone; any other value selects complaint.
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
