/*
 * Confirm-button listener that closes its dialog, then calls integralPresenter.exchangeGift with
 * firstText first. When flag is true, secondText goes in the third argument; otherwise it goes in
 * the second. An empty string fills the slot that is not used.
 */
package com.obvelix.exercise.module.person;

import android.app.Dialog;
import android.view.View;

class NewDHIntegralCallListener implements View.OnClickListener {
    final NewDHIntegralActivity activity;
    final Dialog dialog;
    final boolean flag;
    final String firstText;
    final String secondText;

    NewDHIntegralCallListener(NewDHIntegralActivity activity, Dialog dialog, boolean flag, String firstText, String secondText) {
        this.activity = activity;
        this.dialog = dialog;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (flag) {
			activity.integralPresenter.exchangeGift(firstText,"",secondText);
		} else {
			activity.integralPresenter.exchangeGift(firstText,secondText,"");
		}
    }
}
