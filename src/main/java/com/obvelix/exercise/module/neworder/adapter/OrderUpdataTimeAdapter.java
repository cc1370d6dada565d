/*
 * Lists the time slots of an order as pill-shaped choices, reusing the currency_item layout with
 * its second text view hidden. The slot at selectedPosition is drawn with white text on a blue
 * fill. The others get grey text on a white background with a border.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.OrderItem;

public class OrderUpdataTimeAdapter extends BaseQuickAdapter<OrderItem.TimeSlot, BaseViewHolder> {

    Context mContext;

    private TextView timeView;
    private TextView hiddenView;
    private LinearLayout itemLayout;

    /**
     * -1 matches no adapter position, so every row is drawn unselected while the field holds that
     * value.
     */
    private int selectedPosition = -1;

    public OrderUpdataTimeAdapter(Context mContext) {
        super(R.layout.currency_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem.TimeSlot item) {
        timeView = helper.getView(R.id.tv);
        hiddenView = helper.getView(R.id.tv2);
        itemLayout = helper.getView(R.id.item);

        timeView.setText(item.getTime());
        // The second text view is hidden on every bind, since a slot has only its time to show.
        hiddenView.setVisibility(View.GONE);

        // Both branches set the colors and the background, so a recycled row drops the highlight
        // of the row it showed before.
        if (helper.getAdapterPosition() == selectedPosition){
            timeView.setTextColor(mContext.getResources().getColor(R.color.white));
            hiddenView.setTextColor(mContext.getResources().getColor(R.color.white));
            itemLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_full_radius20));
        }else{
            timeView.setTextColor(mContext.getResources().getColor(R.color.black_77));
            hiddenView.setTextColor(mContext.getResources().getColor(R.color.main));
            itemLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_border_radius20));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
