package com.obvelix.exercise.module.neworder;

import android.view.View;

class PayDialogDismissListener implements View.OnClickListener {
    final NewOrderPayActivity activity;

    PayDialogDismissListener(NewOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneDialog.dismiss();
    }
}
