/*
 * Binds the payment cards of an order page to rows that show the card name and remaining count,
 * and draws the one row chosen by position in a highlighted style. The chosen index is plain state
 * read while binding, so a change takes effect only when the caller refreshes the list.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.OrderPageData.CardItem;

public class MakeOrderCardAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {
    Context mContext;
    private TextView nameText;
    private TextView surplusText;
    /**
     * Adapter position of the highlighted card; -1 matches no row, so nothing is highlighted at
     * first.
     */
    private int selectedPosition = -1;
    private LinearLayout container;

    public MakeOrderCardAdapter(Context context) {
        super(R.layout.item_make_card);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardItem item) {

        nameText = helper.getView(R.id.tv_title);
        surplusText = helper.getView(R.id.tv_price);
        container = helper.getView(R.id.contain);
        nameText.setText(item.getCard_name());
        // getSurplus() must be non-null. A surplus of "0" leaves the text empty, and any other
        // value is shown after a fixed prefix.
        if (item.getSurplus().equals("0")) {
            surplusText.setText("");
        } else {
            surplusText.setText("剩余" + item.getSurplus());
        }



        if (helper.getAdapterPosition() == selectedPosition) {
            nameText.setTextColor(mContext.getResources().getColor(R.color.material_blue));
            surplusText.setTextColor(mContext.getResources().getColor(R.color.material_blue));
            container.setBackground(mContext.getResources().getDrawable(R.drawable.selected_blue_bg2));
        } else {
            nameText.setTextColor(mContext.getResources().getColor(R.color.gray_light));
            surplusText.setTextColor(mContext.getResources().getColor(R.color.gray_light2));
            container.setBackground(mContext.getResources().getDrawable(R.drawable.stable_item_bg2));
        }


    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index and requests no redraw, so callers must follow it with a notify call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
