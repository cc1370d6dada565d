/*
 * Handles taps on coupon rows according to the activity's buyState.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.NewCoupon;
import com.obvelix.exercise.utils.ToastUtils;

import java.io.Serializable;

class NewCouponItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final NewCouponActivity activity;

  NewCouponItemClickListener(NewCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (activity.buyState == 1) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("card", (Serializable) activity.coupons.get(position));
      bundle.putString("shopname", activity.shopName);
      bundle.putInt("shopid", Integer.valueOf(activity.coupons.get(position).getId()));
      activity.launchActivityWithBundle(CouPonPayActivity.class, bundle);
    } else if (activity.buyState == 0) {
      ToastUtils.show(this.activity, "您已购买过该店的抵用券！");
    }
  }
}
