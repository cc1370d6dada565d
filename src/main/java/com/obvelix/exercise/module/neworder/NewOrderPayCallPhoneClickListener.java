/*
 * Closes the activity's phone dialog and then places a call to the stored number through an
 * ACTION_CALL intent.
 */
package com.obvelix.exercise.module.neworder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class NewOrderPayCallPhoneClickListener implements View.OnClickListener {
    final NewOrderPayActivity activity;
    final String phone;

    NewOrderPayCallPhoneClickListener(NewOrderPayActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        activity.phoneDialog.dismiss();
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
