/*
 * Renders GiftSort options in an item_drop list where one row, chosen by position, is highlighted
 * with baseColor_selected text and a visible check icon. The selection lives in selectedPosition
 * and changes only through setSelectedPosition, which redraws every row.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.GiftSort;

public class SortAdapter extends BaseQuickAdapter<GiftSort, BaseViewHolder> {

    Context context;
    TextView nameView;
    ImageView checkIcon;
    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectedPosition.
     */
    private int selectedPosition;

    public SortAdapter(Context context) {
        super(R.layout.item_drop);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftSort item) {

        nameView = helper.getView(R.id.item_drop_text);
        checkIcon = helper.getView(R.id.item_drop_icon);

        nameView.setText(item.getName());

        // Highlight the currently selected entry
        int position = helper.getAdapterPosition();
        if (position == selectedPosition) {
            nameView.setTextColor(context.getResources().getColor(R.color.baseColor_selected));
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            nameView.setTextColor(context.getResources().getColor(R.color.textBlackColor));
            // INVISIBLE, unlike GONE, keeps the icon's space in the row layout.
            checkIcon.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * A full notifyDataSetChanged is used because both the old and the new selected rows must be
     * rebound.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
