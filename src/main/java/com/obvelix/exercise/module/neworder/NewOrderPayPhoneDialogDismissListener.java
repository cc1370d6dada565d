/*
 * Closes the activity's phone dialog on click and does nothing else, such as placing a call.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

class NewOrderPayPhoneDialogDismissListener implements View.OnClickListener {
    final NewOrderPayActivity activity;

    NewOrderPayPhoneDialogDismissListener(NewOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneDialog.dismiss();
    }
}
