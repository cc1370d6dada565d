/*
 * Handles taps on the order list. A tap either clears a row selection made by a long-press or
 * opens the order's detail screen.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Order;

class OrderListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final OrderListActivity activity;

  OrderListItemClickListener(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // -1 means no item is currently selected
    if (activity.orderAdapter.getSelectedPosition() != -1) {
      activity.orderAdapter.setSelectedPosition(-1);
      activity.orderAdapter.replaceData(activity.orders);
    } else {
      if (activity.orders.get(position).getOrder_state() != 1) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNum", activity.orders.get(position).getOrder_number());
        bundle.putString("name", activity.orders.get(position).getCard_name());
        activity.launchActivityWithBundle(OrderDetailActivity.class, bundle);
      }
    }
  }
}
