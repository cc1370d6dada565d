/*
 * Cancel action for the time-detail dialog. Unlike the confirm listener, it only dismisses
 * activity.dialog and leaves the activity open.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

class CustomerTimeDetailDismissListener implements View.OnClickListener {
    final CustomerUserTimeDetailActivity activity;

    CustomerTimeDetailDismissListener(CustomerUserTimeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
