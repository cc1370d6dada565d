/*
 * Click handler that dismisses the order dialog it was built with and does nothing else.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

class OrderDialogDismissListener implements View.OnClickListener {
    final OrderDialog dialog;

    OrderDialogDismissListener(OrderDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
