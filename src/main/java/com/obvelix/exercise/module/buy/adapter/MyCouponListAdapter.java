/*
 * Binds each MyCouponList entry to my_coupon_list_item with its name, a ￥ amount, a validity
 * range, the memo and a status button. Status "0" or "5" gets the normal background and a visible
 * button styled by no_start. Any other status gets the disabled background and a hidden button. A
 * CouponUseListener built with the adapter and the item is attached on every bind.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.MyCouponList;

public class MyCouponListAdapter extends BaseQuickAdapter<MyCouponList, BaseViewHolder> {


    Context mContext;

    private LinearLayout backgroundLayout;
    /**
     * convert reassigns these view fields for each row.
     */
    private TextView totalText, nameText,memoText,validityText,statusButton;

    public MyCouponListAdapter(Context context) {
        super(R.layout.my_coupon_list_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponList item) {
        totalText = helper.getView(R.id.coupon_total);
        statusButton = helper.getView(R.id.status);
        memoText = helper.getView(R.id.coupon_memo);
        validityText = helper.getView(R.id.coupon_validity);

        backgroundLayout = helper.getView(R.id.background_layout);
        nameText = helper.getView(R.id.name);
        nameText.setText(item.getCouponname());
        totalText.setText("￥"+item.getTotal());
        // The start and expire times are shown exactly as given, without being cut at the first
        // space.
        validityText.setText("仅限"+item.getStart_time()+"至"+item.getExpire_time()+"使用");
        memoText.setText(item.getMemo());
        if(item.getIs_status().equals("0")||item.getIs_status().equals("5")){
            backgroundLayout.setBackgroundResource(R.drawable.coupon_bg);
            statusButton.setVisibility(View.VISIBLE);
            if(item.getNo_start() == 1) { // 未生效
                statusButton.setBackgroundResource(R.drawable.bg_border_red_ff9);
                statusButton.setTextColor(mContext.getResources().getColor(R.color.color_f1));
            }else{
                // Any no_start other than 1, such as 0, gives the bg_btn_red background with
                // color_f5 text.
                statusButton.setBackgroundResource(R.drawable.bg_btn_red);
                statusButton.setTextColor(mContext.getResources().getColor(R.color.color_f5));
            }
        }else{
            backgroundLayout.setBackgroundResource(R.drawable.coupon_bg_disable);
            // The button's background and text colour are reset before it is hidden, so the
            // recycled view keeps no red styling from an earlier row.
            statusButton.setBackgroundResource(R.drawable.bg_btn_gray);
            statusButton.setTextColor(mContext.getResources().getColor(R.color.color_c6));
            statusButton.setVisibility(View.GONE);
        }
        // The listener is attached in both branches, but a GONE button cannot receive clicks.
        statusButton.setOnClickListener(new CouponUseListener(this, item));
    }


}
