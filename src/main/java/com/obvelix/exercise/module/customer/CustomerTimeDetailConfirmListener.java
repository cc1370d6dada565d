/*
 * Confirm action of the time-detail dialog. It dismisses the dialog, passes a SportMessage built
 * from "22" to EventBusUtils.register, and finishes the activity.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.utils.EventBusUtils;

class CustomerTimeDetailConfirmListener implements View.OnClickListener {
    final CustomerUserTimeDetailActivity activity;

    CustomerTimeDetailConfirmListener(CustomerUserTimeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish, so it does not outlive the activity's window.
        activity.dialog.dismiss();
        EventBusUtils.register(new SportMessage("22"));
        activity.finish();
    }
}
