/*
 * Binds IntegralDetail rows into item_integral, the layout ExchangeDetailAdapter also uses,
 * placing info in tv_name, time in tv_bottom and integral in tv_mid.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.IntegralDetail;

public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetail, BaseViewHolder> {

    public IntegralDetailAdapter(Context context) {
        super(R.layout.item_integral);
        mContext = context;
    }

    protected void convert(BaseViewHolder baseviewholder, IntegralDetail integraldetail) {
        baseviewholder.setText(R.id.tv_name, integraldetail.getInfo()).setText(R.id.tv_bottom, integraldetail.getTime()).setText(R.id.tv_mid, integraldetail.getIntegral());
    }
}
