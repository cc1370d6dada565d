/*
 * Submit handler of the transporter dialog; it reads name and phone from the fragment's payDialog.
 * If either is empty, it shows a toast and keeps the dialog open. Otherwise it sends payOrderId,
 * name and phone to the presenter's setTransporter and dismisses the dialog.
 */
package com.obvelix.exercise.module.food;

import android.app.Dialog;
import android.view.View;

import com.obvelix.exercise.utils.ToastUtils;

class TransporterSubmitClickListener implements View.OnClickListener {
    final ShopDeliveryClickListener parent;

    TransporterSubmitClickListener(ShopDeliveryClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        String name = parent.parent.fragment.payDialog.getInputText();
        String phone = parent.parent.fragment.payDialog.getPhoneText();
        // Only empty strings are rejected; a name made only of spaces passes this check.
        if (name.isEmpty()) {
            ToastUtils.show(parent.parent.fragment.getActivity(), "请输入配送人姓名");
            return;
        }
        if (phone.isEmpty()) {
            ToastUtils.show(parent.parent.fragment.getActivity(), "请输入配送人手机号");
            return;
        }
        parent.parent.fragment.presenter.setTransporter(parent.parent.fragment.payOrderId, name, phone);
        Dialog builderDialog = parent.parent.fragment.payDialog;
        if (builderDialog != null) {
            builderDialog.dismiss();
        }
    }
}
