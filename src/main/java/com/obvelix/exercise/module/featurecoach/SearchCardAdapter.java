/*
 * A list adapter that renders each card as one text row: its name, then its amount and day count
 * in brackets. Rows use the layout id given to the constructor. The fragment reference is stored
 * but not read here.
 */
package com.obvelix.exercise.module.featurecoach;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.AllCardModel;

class SearchCardAdapter extends BaseQuickAdapter<AllCardModel.Card,BaseViewHolder> {
    final SearchCardFragment fragment;

    SearchCardAdapter(SearchCardFragment fragment,int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllCardModel.Card mcard) {
        holder.setText(R.id.tv_card_name, mcard.getCardName() + " (金额：" + mcard.getTotal() + "  天数：" + mcard.getCardDay() + ")");
    }
}
