/*
 * Binds class time slots to rows of R.layout.item_coach, with a single choice made by position and
 * one shared price shown on every row. While binding, it turns each slot's booking counts into an
 * availability label and may rewrite the slot's state to "1", so the state read by the coloring
 * step depends on the counts. Setting the price or the selected position redraws the whole list.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.OrderPageData.LessonInfo;

public class MakeOrderClassAdapter extends BaseQuickAdapter<LessonInfo, BaseViewHolder> {
    Context mContext;


    private TextView timeText;
    private TextView stateText;
    private TextView priceText;
    private LinearLayout container;
    private View divider;

    /**
     * Adapter position of the single selected slot; -1 selects none.
     */
    private int selectedPosition = -1;
    /**
     * One price string for all rows, set through setPrice.
     */
    private String price;

    public MakeOrderClassAdapter(Context context) {
        super(R.layout.item_coach);
        mContext = context;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonInfo item) {

        container = helper.getView(R.id.containers);
        timeText = helper.getView(R.id.tv_title1);
        stateText = helper.getView(R.id.ordered);
        priceText = helper.getView(R.id.tv_title3);
        divider = helper.getView(R.id.view);


        timeText.setText(item.getTime());


        // getCt() and getMax_ct() are unboxed Integers and must be set. A slot in state "2" that
        // still has room shows its remaining count and is moved to state "1" (max 5 with ct 3
        // shows 2). A full slot stays in "2" and is drawn gray.
        if (item.getState().equals("2")) {
            if (item.getCt() >= item.getMax_ct()) {
                stateText.setText("已约满");
            } else {
                stateText.setText("可约" + (item.getMax_ct() - item.getCt()) + "人");
                item.setState("1");
            }

        } else {
            // For any other state, a full slot gets the full label but keeps its state, so it is
            // still drawn in the normal or selected style. An empty slot shows max_ct, and a
            // partly booked one shows max_ct minus ct and is set to "1".
            if (item.getCt() >= item.getMax_ct()) {
                stateText.setText("已约满");
            } else if (item.getCt() == 0) {
                stateText.setText("可约" + item.getMax_ct() + "人");
            } else {
                stateText.setText("可约" + (item.getMax_ct() - item.getCt()) + "人");
                item.setState("1");
            }

        }
        // Every row shows the same shared price rather than a value from its own slot.
        priceText.setText("\u00A5" + price);

        // Reads the state after the rewrites above, so the only slots drawn gray are full ones
        // that arrived as "2"; among the rest, the selected position gets the blue style.
        if (item.getState().equals("2")) {
            container.setBackground(mContext.getResources().getDrawable(R.drawable.selected_gray_bg));
            timeText.setTextColor(mContext.getResources().getColor(R.color.white));
            stateText.setTextColor(mContext.getResources().getColor(R.color.white));
            divider.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            priceText.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (helper.getAdapterPosition() == selectedPosition) {
            container.setBackground(mContext.getResources().getDrawable(R.drawable.selected_blue_bg));
            timeText.setTextColor(mContext.getResources().getColor(R.color.material_blue));
            stateText.setTextColor(mContext.getResources().getColor(R.color.gray_description));
            divider.setBackgroundColor(mContext.getResources().getColor(R.color.material_blue));
            priceText.setTextColor(mContext.getResources().getColor(R.color.orange));

        } else {
            container.setBackground(mContext.getResources().getDrawable(R.drawable.stable_item_bg));
            timeText.setTextColor(mContext.getResources().getColor(R.color.gray_description));
            stateText.setTextColor(mContext.getResources().getColor(R.color.gray_description));
            divider.setBackgroundColor(mContext.getResources().getColor(R.color.gray_description));
            priceText.setTextColor(mContext.getResources().getColor(R.color.orange));

        }


    }
}
