/*
 * Binds each PTCPQuestion.ActionLlJsonBean to one item_ptcp_question row, and the only text set is
 * a number taken from the row's position; no field of the item is read.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.PTCPQuestion;

/**
 * The exercise rows of a PTCP course page; each row is numbered from 1.
 */
public class PTCPQuestionAdapter extends BaseQuickAdapter<PTCPQuestion.ActionLlJsonBean, BaseViewHolder> {

    public PTCPQuestionAdapter(Context context) {
        super(R.layout.item_ptcp_question);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PTCPQuestion.ActionLlJsonBean item) {
        // getAdapterPosition counts from 0, so position 0 shows "1" and position 4 shows "5"; the
        // label follows the position, not the item.
        helper.setText(R.id.tv_question, String.valueOf(helper.getAdapterPosition() + 1));
    }
}
