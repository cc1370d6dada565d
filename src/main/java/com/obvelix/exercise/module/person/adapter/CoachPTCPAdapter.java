/*
 * Binds CoachPTCP.Item rows to item_coach_ptcp, writing a numbered title and attaching to it a
 * click listener that carries this adapter and the row's item.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachPTCP;

public class CoachPTCPAdapter extends BaseQuickAdapter<com.obvelix.exercise.model.CoachPTCP.Item, BaseViewHolder> {

    public CoachPTCPAdapter(Context context) {
        super(R.layout.item_coach_ptcp);
        mContext = context;
    }

    protected void convert(BaseViewHolder baseviewholder, CoachPTCP.Item item) {
        // The number is the 1-based adapter position placed between two fixed strings ahead of the
        // name; e.g. position 0 shows 1.
        baseviewholder.setText(R.id.tv_title, (new StringBuilder()).append("\u7B2C").append(1 + baseviewholder.getAdapterPosition()).append("\u8282:").append(item.getName()).toString());
        titleView = (TextView) baseviewholder.getView(R.id.tv_title);
        titleView.setOnClickListener(new CoachPtcpItemClickListener(this, item));
    }

    Context mContext;
    private TextView titleView;
}
