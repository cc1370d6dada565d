/*
 * Binds the selectable dates of an order page, each showing a weekday and a day, and highlights
 * the one at selectedPosition; setting a new position redraws every row.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.OrderPageData.DateItem;

public class MakeOrderTimeAdapter extends BaseQuickAdapter<DateItem, BaseViewHolder> {
    Context mContext;
    TextView weekText;
    TextView dayText;
    /**
     * Starts at 0, so the first date is highlighted before any choice is made.
     */
    private int selectedPosition=0;

    public MakeOrderTimeAdapter(Context context) {
        super(R.layout.item_make_time);
        mContext =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DateItem item) {

        weekText =helper.getView(R.id.tv_title);
        dayText =helper.getView(R.id.tv_price);
        weekText.setText(item.getWeek());
        dayText.setText(item.getDay());

        if (helper.getAdapterPosition()==selectedPosition){
            weekText.setTextColor(mContext.getResources().getColor(R.color.week_selected));
            dayText.setBackground(mContext.getResources().getDrawable(R.drawable.selected_blue_bg3));
            dayText.setTextColor(mContext.getResources().getColor(R.color.day_selected));
        }else {
            weekText.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            // The background is cleared explicitly because a recycled row may still carry the
            // selected drawable.
            dayText.setBackground(null);
            dayText.setTextColor(mContext.getResources().getColor(R.color.gray_dark2));

        }
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
