/*
 * Opens OrderDetailActivity for a tapped shop-order row, passing two strings taken from the tapped
 * Order.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Order;
import com.obvelix.exercise.module.buy.OrderDetailActivity;

/**
 * A shop order opens the order detail with its number and card name.
 */
class ManagerRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ManagerOpenCardRecordActivity activity;

    ManagerRecordItemClickListener(ManagerOpenCardRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position indexes activity.orders directly. That list must hold the same
        // entries, in the same order, as the adapter shows.
        Order order = activity.orders.get(position);
        Bundle bundle = new Bundle();
        // The detail screen receives the values under exactly these keys, "orderNum" and "name".
        bundle.putString("orderNum", order.getOrder_number());
        bundle.putString("name", order.getCard_name());
        activity.launchActivityWithBundle(OrderDetailActivity.class, bundle);
    }
}
