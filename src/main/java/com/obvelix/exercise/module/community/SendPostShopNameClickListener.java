/*
 * Opens the shop picker by calling showOrderDialog on the send-post fragment when the shop name is
 * tapped.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

class SendPostShopNameClickListener implements View.OnClickListener {
    final CommunitySendPostFragment fragment;

    SendPostShopNameClickListener(CommunitySendPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showOrderDialog();
    }
}
