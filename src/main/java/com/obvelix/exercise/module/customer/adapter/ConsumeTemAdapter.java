/*
 * Binds each CoachFeedbackResponse.ConsumeTem item into rows of the layout passed to the
 * constructor. tv_key shows the item's name followed by a full-width colon, and tv_value shows its
 * number, turned into text by concatenating it with an empty string.
 */
package com.obvelix.exercise.module.customer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachFeedbackResponse;

class ConsumeTemAdapter extends BaseQuickAdapter<CoachFeedbackResponse.ConsumeTem, BaseViewHolder> {
    final CoachFeedbackAdapter adapter;

    ConsumeTemAdapter(CoachFeedbackAdapter adapter, int leftResLayout) {
        super(leftResLayout);
        this.adapter = adapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachFeedbackResponse.ConsumeTem item) {

        helper.setText(R.id.tv_key, item.getName()+"：");
        helper.setText(R.id.tv_value, item.getNum()+"");

    }
}
