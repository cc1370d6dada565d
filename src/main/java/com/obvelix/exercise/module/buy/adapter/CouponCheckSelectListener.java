/*
 * Posts a "coupon" CouPonEvent on the default EventBus when a coupon row is tapped. In mode "0"
 * the tap acts as a single choice: it posts the row position, or -1 when that row is already
 * selected. In other modes it posts the position and flips the coupon's check flag and the row's
 * check view.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.view.View;

import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Coupon;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券选择
 */
class CouponCheckSelectListener implements View.OnClickListener{
    final CouponAdapter adapter;
    final int position;
    final Coupon coupon;
    final CouponAdapter.CouponViewHolder holder;

    CouponCheckSelectListener(CouponAdapter adapter, int position, Coupon coupon, CouponAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.coupon = coupon;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Example: with selectedPosition 2, tapping row 2 posts -1 and tapping row 5 posts 5; this
        // listener does not change selectedPosition itself.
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
