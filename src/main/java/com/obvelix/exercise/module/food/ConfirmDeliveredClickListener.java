/*
 * OK handler of the delivered-confirmation dialog built by FoodOrderChildClickListener. It asks
 * the list fragment's presenter to mark the captured order id as delivered through deliveryEnd. It
 * then dismisses the dialog and leaves any list refresh to the presenter's response.
 */
package com.obvelix.exercise.module.food;

import android.app.Dialog;
import android.view.View;

import com.obvelix.exercise.widget.dialog.TextDialog;

class ConfirmDeliveredClickListener implements View.OnClickListener {
    final FoodOrderChildClickListener parent;
    final String orderId;
    final TextDialog dialog;

    ConfirmDeliveredClickListener(FoodOrderChildClickListener parent, String orderId, TextDialog dialog) {
        this.parent = parent;
        this.orderId = orderId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        parent.fragment.presenter.deliveryEnd(orderId);
        Dialog builderDialog = dialog;
        if (builderDialog != null) {
            builderDialog.dismiss();
        }
    }
}
