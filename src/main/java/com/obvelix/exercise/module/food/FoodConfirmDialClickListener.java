/*
 * Closes the fragment's phone dialog, then starts a direct call to the stored number through an
 * ACTION_CALL intent.
 */
package com.obvelix.exercise.module.food;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FoodConfirmDialClickListener implements View.OnClickListener {
    final FoodConfirmFragment fragment;
    final String phone;

    FoodConfirmDialClickListener(FoodConfirmFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        fragment.phoneDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials at once rather than opening the dialer, and on Android it needs the
        // CALL_PHONE permission.
        intent.setData(Uri.parse("tel:" + phone));
        fragment.startActivity(intent);
    }
}
