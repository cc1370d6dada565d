/*
 * One tap dismisses the dialog and finishes its host activity. No other screen is started.
 */
package com.obvelix.exercise.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class DialogDismissFinishClick implements View.OnClickListener {

    final Dialog dialog;
    final Activity activity;

    DialogDismissFinishClick(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dismiss comes before the finish, while the host is still alive.
        dialog.dismiss();
        activity.finish();
    }
}
