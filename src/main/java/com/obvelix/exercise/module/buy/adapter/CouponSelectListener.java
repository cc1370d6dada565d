/*
 * Turns a tap on a coupon row into a "coupon" CouPonEvent on the default EventBus. Mode "0" is a
 * single choice: tapping the selected row posts -1, and any other row posts its position. Every
 * other mode posts the position and toggles that coupon's check flag, then sets the row's check
 * view to match.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.view.View;

import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Coupon;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券选择
 */
class CouponSelectListener implements View.OnClickListener{
    final CouponAdapter adapter;
    final int position;
    final Coupon coupon;
    final CouponAdapter.CouponViewHolder holder;

    CouponSelectListener(CouponAdapter adapter, int position, Coupon coupon, CouponAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.coupon = coupon;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Example: with selectedPosition 4, tapping row 4 posts -1 and tapping row 1 posts 1;
        // selectedPosition is only read here.
        if (adapter.mode.equals("0")){
            if (adapter.selectedPosition==position){
                EventBus.getDefault().post(new CouPonEvent("coupon",-1));
            }else {
                EventBus.getDefault().post(new CouPonEvent("coupon",position));
            }
        }else {
            EventBus.getDefault().post(new CouPonEvent("coupon",position));
            coupon.setCheck(!adapter.coupons.get(position).isCheck());
            if (adapter.coupons.get(position).isCheck()) {
                holder.checkView.setSelected(true);
            }
            else {
                holder.checkView.setSelected(false);
            }
        }

    }
}
