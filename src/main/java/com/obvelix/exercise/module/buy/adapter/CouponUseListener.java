/*
 * Handles a tap on a coupon in the user's coupon list. A coupon whose no_start is 1 opens
 * NewCardActivity with the coupon's shop id as "shopid". Any other value shows a toast giving the
 * coupon's start and expiry times.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.obvelix.exercise.model.MyCouponList;
import com.obvelix.exercise.module.home.NewCardActivity;
import com.obvelix.exercise.utils.ToastUtils;

class CouponUseListener implements View.OnClickListener{
    final MyCouponListAdapter adapter;
    final MyCouponList couponItem;

    CouponUseListener(MyCouponListAdapter adapter, MyCouponList couponItem) {
        this.adapter = adapter;
        this.couponItem = couponItem;
    }

    @Override
    public void onClick(View v) {
        Log.e("onClickonClick", "onClick:    执行");
        if(couponItem.getNo_start() == 1){
            Intent intent = new Intent(adapter.mContext, NewCardActivity.class);
            intent.putExtra("shopid", couponItem.getShop_id());
            adapter.mContext.startActivity(intent);
        }else{
            // The cast needs the adapter's context to be an Activity; any other Context type
            // throws ClassCastException here.
            ToastUtils.showToast((Activity) adapter.mContext, "仅限" + couponItem.getStart_time() + "至" + couponItem.getExpire_time() + "使用");
        }
    }
}
