/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.obvelix.exercise.utils;

import android.app.Dialog;
import android.view.View;

final class DialogCloseListener implements View.OnClickListener{

    final Dialog dialog;

    DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
