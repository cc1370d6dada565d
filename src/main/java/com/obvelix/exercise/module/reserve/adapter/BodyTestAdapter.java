/*
 * Binds BodyTest records into rows of body_test_data_item, filling in time, score, weight and shop
 * text, and marks one selected row with a different background and a visible action view. The
 * selection is a single adapter position set from outside, and setting it redraws every row. Each
 * row's action view gets a ClearTestListener holding this adapter and that row's holder.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.BodyTest;

public class BodyTestAdapter extends BaseQuickAdapter<BodyTest, BaseViewHolder> {


    Context mContext;
    FrameLayout itemFrame;

    TextView actionView;

    /**
     * -1 matches no row, since bound adapter positions start at 0, so every row starts unselected.
     */
    int selectedPosition = -1;

    public BodyTestAdapter(Context context) {

        super(R.layout.body_test_data_item);
        this.mContext = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, BodyTest item) {
        // These fields hold only the views of the row bound most recently.
        itemFrame = helper.getView(R.id.item_frame);
        actionView = helper.getView(R.id.action);
        helper.setText(R.id.year, item.getTesttime()).
                setText(R.id.score, String.valueOf(item.getScore())).
                setText(R.id.weight, String.valueOf(item.getWeight())).
                setText(R.id.month, item.getTesttime()).
                setText(R.id.place, item.getShopname());

        if (selectedPosition == helper.getAdapterPosition()) {
            itemFrame.setBackgroundResource(R.drawable.body_test_select_bg);
            actionView.setVisibility(View.VISIBLE);
        } else {
            itemFrame.setBackgroundResource(R.drawable.body_test_bg);
            actionView.setVisibility(View.GONE);
        }
        actionView.setOnClickListener(new ClearTestListener(this, helper));
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
