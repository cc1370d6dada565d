package com.obvelix.exercise.module.reserve.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Behaves the same as DismissDialogListener: any click dismisses the dialog given at construction.
 */
final class DismissDialogOnClickListener implements android.view.View.OnClickListener {

    final Dialog dialog;

    DismissDialogOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
