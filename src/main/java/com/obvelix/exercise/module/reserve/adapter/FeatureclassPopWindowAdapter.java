/*
 * Lists option strings in pop_window_feature_class_item rows and highlights one selected position
 * with colorEdit text and a visible check icon; setSelectedPosition stores that position and
 * redraws all rows.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;

public class FeatureclassPopWindowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    /**
     * -1 marks no row, since bound adapter positions start at 0.
     */
    int selectedPosition =-1;

    TextView label;
    ImageView checkIcon;
    public FeatureclassPopWindowAdapter(Context context) {
        super(R.layout.pop_window_feature_class_item);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {

        label = helper.getView(R.id.title);
        checkIcon =helper.getView(R.id.check_icon);

        label.setText(item);

        // Both branches set the text colour and the icon visibility, so a recycled row drops any
        // highlight left from another position.
        if (selectedPosition ==helper.getAdapterPosition() ){
            label.setTextColor(mContext.getResources().getColor(R.color.colorEdit));
            checkIcon.setVisibility(View.VISIBLE);
        }
        else {
            label.setTextColor(mContext.getResources().getColor(R.color.titleColor));
            checkIcon.setVisibility(View.GONE);
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
