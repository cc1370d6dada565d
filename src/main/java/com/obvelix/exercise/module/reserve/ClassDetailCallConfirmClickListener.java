/*
 * Confirm button of ClassDetailActivity's call dialog: starts a phone call to a number fixed at
 * construction, using the activity held in target, then dismisses target.callDialog.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;

class ClassDetailCallConfirmClickListener implements View.OnClickListener {
    final ClassDetailActivity target;
    /**
     * Set once here, so showing a different number needs a new listener.
     */
    final String phoneNumber;

    ClassDetailCallConfirmClickListener(ClassDetailActivity classDetailActivity, String str) {
        this.target = classDetailActivity;
        this.phoneNumber = str;
    }

    @Override
    public void onClick(View view) {
        // Calls the number given at construction, then closes the call dialog.
        NetworkPhoneUtils.callPhone(this.target.activity, this.phoneNumber);
        // Runs only after callPhone returns, so if that call throws, the dialog stays open.
        this.target.callDialog.dismiss();
    }
}
