/*
 * OK handler for the shop-delivery confirmation. It stores the order id on the fragment as
 * payOrderId, closes the confirmation and opens a PsPhoenDialog for entering transporter details.
 * The new dialog is kept in the fragment's payDialog, so TransporterSubmitClickListener can read
 * its inputs and dismiss it.
 */
package com.obvelix.exercise.module.food;

import android.app.Dialog;
import android.view.View;

import com.obvelix.exercise.model.FoodOrderListResponse;
import com.obvelix.exercise.widget.dialog.PsPhoenDialog;
import com.obvelix.exercise.widget.dialog.TextDialog;

class ShopDeliveryClickListener implements View.OnClickListener {
    final FoodOrderChildClickListener parent;
    final FoodOrderListResponse.Data item;
    final TextDialog dialog;

    ShopDeliveryClickListener(FoodOrderChildClickListener parent, FoodOrderListResponse.Data item, TextDialog dialog) {
        this.parent = parent;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Must be set before the second dialog opens, because the submit handler reads the id from
        // the fragment, not from this listener.
        parent.fragment.payOrderId = String.valueOf(item.getId());
        Dialog builderDialog = dialog;
        if (builderDialog != null) {
            builderDialog.dismiss();
        }
        parent.fragment.payDialog = new PsPhoenDialog(parent.fragment.getActivity());
        parent.fragment.payDialog.showTitle("修改配送信息");
        parent.fragment.payDialog.setOKOnClickListener(new TransporterSubmitClickListener(this));
        parent.fragment.payDialog.show();
    }
}
