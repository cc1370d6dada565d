/*
 * Click listener whose only action is to dismiss the dialog passed to its constructor.
 */
package com.obvelix.exercise.module.person;

import android.app.Dialog;
import android.view.View;

class NewDHIntegralDialogDismissListener implements View.OnClickListener {
    final NewDHIntegralActivity activity;
    final Dialog dialog;

    NewDHIntegralDialogDismissListener(NewDHIntegralActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        dialog.dismiss();
    }
}
