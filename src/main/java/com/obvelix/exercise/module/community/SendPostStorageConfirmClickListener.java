/*
 * Confirms the storage explanation dialog: it closes the dialog and then requests permissions for
 * the picker choice held in position.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

class SendPostStorageConfirmClickListener implements View.OnClickListener {

    final CommunitySendPostFragment fragment;
    final int position;

    SendPostStorageConfirmClickListener(CommunitySendPostFragment fragment, int position) {
        this.fragment=fragment;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        fragment.storageDialog.dismiss();
        fragment.requestPermissions(position);
    }
}
