/*
 * Fills new_coupon_item rows from NewCoupon: the money amount followed by 元, the total after a ￥
 * sign, a validity line joining the start time and coupon_day, and the memo as the title.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.NewCoupon;

public class NewCouponAdapter extends BaseQuickAdapter<NewCoupon, BaseViewHolder> {

    Context mContext;

    public NewCouponAdapter(Context context) {
        super(R.layout.new_coupon_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCoupon item) {
        helper.setText(R.id.amount_money_text, item.getMoney() + "元");

        helper.setText(R.id.money, "￥" + item.getTotal());
        // Example: a start time S and a coupon_day D show as 有效期:S至D.
        helper.setText(R.id.expiry, "有效期:" + item.getStart_time() + "至" + item.getCoupon_day());
        helper.setText(R.id.coupon_title_text, item.getMemo());

    }
}
