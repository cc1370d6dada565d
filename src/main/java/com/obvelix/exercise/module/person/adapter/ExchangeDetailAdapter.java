/*
 * Binds ExchangeInfo rows into the shared item_integral layout: gift name in tv_name, time in
 * tv_bottom and integral in tv_mid. IntegralDetailAdapter fills the same three ids from
 * IntegralDetail.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ExchangeInfo;

public class ExchangeDetailAdapter extends BaseQuickAdapter<ExchangeInfo, BaseViewHolder> {

    public ExchangeDetailAdapter(Context context) {
        super(R.layout.item_integral);
        mContext = context;
    }

    protected void convert(BaseViewHolder baseviewholder, ExchangeInfo exchangeinfo) {
        baseviewholder.setText(R.id.tv_name, exchangeinfo.getGift_name()).setText(R.id.tv_bottom, exchangeinfo.getTime()).setText(R.id.tv_mid, exchangeinfo.getIntegral());
    }
}
