/*
 * Toggles which order row is selected on a long-press. The selected row is kept in orderAdapter,
 * with -1 meaning no row is selected.
 */
package com.obvelix.exercise.module.buy;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderListItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
  final OrderListActivity activity;

  OrderListItemLongClickListener(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(BaseQuickAdapter adapter1, View view, int position) {
    Log.e("onItemLongClick", "onItemLongClick: " + position + "   " + activity.orderAdapter.getSelectedPosition());
    // -1 means no item is currently selected
    if (activity.orderAdapter.getSelectedPosition() != -1) {
      if (position == activity.orderAdapter.getSelectedPosition()) {
        activity.orderAdapter.setSelectedPosition(-1);
        activity.orderAdapter.replaceData(activity.orders);
      } else {
        activity.orderAdapter.setSelectedPosition(-1);
        activity.orderAdapter.replaceData(activity.orders);
      }
    } else {
      activity.orderAdapter.setSelectedPosition(position);
      activity.orderAdapter.replaceData(activity.orders);
    }
    return true;
  }
}
