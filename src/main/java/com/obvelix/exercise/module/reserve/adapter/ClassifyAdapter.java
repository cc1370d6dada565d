/*
 * Shows a list of label strings with at most one row in the selected state, chosen by adapter
 * position; setSelectedPosition stores that position and redraws all rows.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;

public class ClassifyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    private int selectedPosition = -1;
    TextView label;
    public ClassifyAdapter(Context context) {
        super(R.layout.classify_item);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {

        label = helper.getView(R.id.label);
        label.setText(item);
        // The selected flag is set or cleared on every bind, so a recycled view never keeps
        // another row's selection, and -1 selects none.
        if (selectedPosition == helper.getAdapterPosition()) {
            label.setSelected(true);
        } else {
            label.setSelected(false);
        }
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
