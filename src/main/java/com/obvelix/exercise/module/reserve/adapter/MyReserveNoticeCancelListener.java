/*
 * Click listener tied to one Dialog chosen when it is built; the clicked view plays no part in the
 * outcome.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog on any click.
 */
final class MyReserveNoticeCancelListener implements View.OnClickListener {

    final Dialog dialog;

    MyReserveNoticeCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // v is never read, so one instance can serve any button in that dialog.
        dialog.dismiss();
    }
}
