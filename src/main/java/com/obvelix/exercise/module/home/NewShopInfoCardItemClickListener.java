/*
 * Opens PayActivity for the card row tapped in NewShopInfo_activity, bundling that card with the
 * activity's shop name and id.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.buy.PayActivity;

import java.io.Serializable;

class NewShopInfoCardItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NewShopInfo_activity activity;

    NewShopInfoCardItemClickListener(NewShopInfo_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes cardList directly, so the adapter rows must stay in cardList's order.
        Bundle bundle = new Bundle();
        // Each cardList item is cast to Serializable. The keys "card", "shopname" and "shopid"
        // must match what PayActivity reads.
        bundle.putSerializable("card", (Serializable) activity.cardList.get(position));
        bundle.putString("shopname", activity.shopName);
        // shopName and shopId are read at tap time, so the bundle carries the activity's values
        // from that moment.
        bundle.putInt("shopid", activity.shopId);
        activity.launchActivityWithBundle(PayActivity.class, bundle);
    }
}
