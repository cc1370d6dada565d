/*
 * Lists shops as pill-shaped choices, showing the shop name and an empty detail line. The caller
 * sets selectedPosition. The row at that position is drawn with white text on a blue fill, and
 * every other row with grey text on a white background with a border.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Shop;

public class OrderDialogAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    Context mContext;

    private TextView nameView;
    private TextView detailView;
    private LinearLayout itemLayout;

    /**
     * -1 matches no adapter position, so no row is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    public OrderDialogAdapter(Context mContext) {
        super(R.layout.currency_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        nameView = helper.getView(R.id.tv);
        detailView = helper.getView(R.id.tv2);
        itemLayout = helper.getView(R.id.item);

        nameView.setText(item.getShopname());
        // The detail text is cleared on every bind, so a recycled row never keeps stale text.
        detailView.setText("");

        // Both branches set every color and the background, so a recycled holder drops the
        // selection look of the row it showed before.
        if (helper.getAdapterPosition() == selectedPosition){
            nameView.setTextColor(mContext.getResources().getColor(R.color.white));
            detailView.setTextColor(mContext.getResources().getColor(R.color.white));
            itemLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_full_radius20));
        }else{
            nameView.setTextColor(mContext.getResources().getColor(R.color.black_77));
            detailView.setTextColor(mContext.getResources().getColor(R.color.main));
            itemLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_border_radius20));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows redraw with the new highlight only after the caller notifies the
     * adapter of the change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
