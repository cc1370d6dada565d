/*
 * Click handler for a dialog button that only dismisses the dialog and leaves the coach scheduling
 * activity running, unlike the finish listener, which also closes the host.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.view.View;

class CoachMakeClassDialogDismissListener implements View.OnClickListener {
    final CoachMakeClassActivity activity;
    final Dialog dialog;

    CoachMakeClassDialogDismissListener(CoachMakeClassActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

    }
}
