/*
 * Binds ConSum records to item_consumption, showing the shop name and time, and picks one of two
 * assessment views from the record's assess value.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ConSum;

public class ConSumAdapter extends BaseQuickAdapter<ConSum, BaseViewHolder> {

    public ConSumAdapter(Context context) {
        super(R.layout.item_consumption);
        mContext = context;
    }

    protected void convert(final BaseViewHolder holder, final ConSum conSum) {
        shopNameView = (TextView) holder.getView(R.id.tv_shop_name);
        timeView = (TextView) holder.getView(R.id.tv_time);
        assessedView = (TextView) holder.getView(R.id.tv_assessed);
        assessView = (TextView) holder.getView(R.id.tv_assess);
        shopNameView.setText(conSum.getShopname());
        timeView.setText(conSum.getTime());
        // The listener gets the adapter and holder rather than the record, and is attached on
        // every bind whether or not this view ends up visible.
        assessView.setOnClickListener(new ConSumHolderClickListener(this, holder));
        // Any value other than "0" counts as assessed, and getAssess() must not be null since
        // equals is called on it. Both branches set both views, so a recycled row never shows both
        // or neither.
        if (conSum.getAssess().equals("0")) {
            assessView.setVisibility(View.VISIBLE);
            assessedView.setVisibility(View.GONE);
        } else {
            assessedView.setVisibility(View.VISIBLE);
            assessView.setVisibility(View.GONE);
        }
    }

    private Context mContext;
    private TextView shopNameView;
    private TextView timeView;
    private TextView assessedView;
    private TextView assessView;
}
