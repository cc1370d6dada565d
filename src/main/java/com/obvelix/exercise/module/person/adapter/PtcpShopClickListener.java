/*
 * On click, starts ShopListActivity from the PTCP1Adapter's context, using a plain Intent that
 * carries no extras.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.module.home.ShopListActivity;

class PtcpShopClickListener implements View.OnClickListener {

    final PTCP1Adapter adapter;

    PtcpShopClickListener(PTCP1Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, ShopListActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
