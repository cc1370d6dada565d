package com.obvelix.exercise.module.food;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class CallPhonePermissionConsumer implements Consumer<Permission> {
    final String phone;
    final FoodConfirmFragment fragment;

    CallPhonePermissionConsumer(FoodConfirmFragment foodConfirmFragment, String str) {
        this.fragment = foodConfirmFragment;
        this.phone = str;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.name.equals("android.permission.CALL_PHONE")) {
            if (permission.granted) {
                // counter counts grants. The dialog opens only when the count reaches
                // exactly 1, after which it is reset to 0. A denial leaves it unchanged, so no
                // dialog opens.
                this.fragment.counter = this.fragment.counter + 1;
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.show(this.fragment.activity, "您拒绝了该权限");
            } else {
                this.fragment.showPermissionDeniedDialog();
            }
        }
        if (this.fragment.counter == 1) {
            this.fragment.counter = 0;
            this.fragment.showPhoneDialog(this.phone);
        }
    }
}
