/*
 * Same behaviour as MyReserveNoticeCancelListener: it closes one Dialog fixed at construction,
 * whatever view was clicked.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog on any click.
 */
final class MyReserveNoticeConfirmListener implements View.OnClickListener {

    /**
     * Final, so the dialog this listener closes cannot be changed after construction.
     */
    final Dialog dialog;

    MyReserveNoticeConfirmListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
