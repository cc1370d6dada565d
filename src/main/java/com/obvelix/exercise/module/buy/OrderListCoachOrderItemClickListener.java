/*
 * Opens CoachOrderDetailActivity for the tapped row. It puts the featureOrders element at that
 * position into the bundle as "detail". putSerializable needs that element type to be
 * Serializable.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderListCoachOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final OrderListActivity activity;

  OrderListCoachOrderItemClickListener(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("detail", activity.featureOrders.get(position));
    activity.launchActivityWithBundle(CoachOrderDetailActivity.class, bundle);
  }
}
