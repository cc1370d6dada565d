/*
 * Binds plain strings into single text labels. ShopOrderCladdAdapter feeds it the first three
 * lesson names of a coach.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;

public class OrderTvAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    Context mContext;
    public OrderTvAdapter(Context mContext) {
        super(R.layout.order_tv_item1);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.class1,item);

    }
}
