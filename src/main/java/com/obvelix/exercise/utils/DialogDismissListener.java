/*
 * Click listener holding a dialog and dismissing it on each click; the clicked view is not used.
 */
package com.obvelix.exercise.utils;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener{

    final Dialog dialog;

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
