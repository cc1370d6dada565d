/*
 * Renders TypeItem rows as a name plus a check image, styled only from the item's own flag. A
 * flagged item gets one text color and a visible check; any other item gets a second color and a
 * hidden check. Changing the selection therefore means updating item flags and refreshing the
 * adapter.
 */
package com.obvelix.exercise.module.featurecoach.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.TypeItem;

public class AddShopAdapter extends BaseQuickAdapter<TypeItem, BaseViewHolder> {

    public AddShopAdapter(Context context) {
        super(2131427631);
        mContext = context;
    }

    int selectedPosition = -1;

    Context mContext;

    TextView nameView;
    ImageView checkView;

    @Override
    protected void convert(BaseViewHolder helper, TypeItem item) {

        nameView = helper.getView(R.id.name);
        checkView = helper.getView(R.id.selectedImg);

        nameView.setText(item.getName());

        // Both branches set color and visibility, so a recycled row never keeps the previous
        // item's styling.
        if (item.isFlag()) {
            nameView.setTextColor(mContext.getResources().getColor(2131099815));
            checkView.setVisibility(View.VISIBLE);
        } else {
            nameView.setTextColor(mContext.getResources().getColor(2131099931));
            checkView.setVisibility(View.GONE);
        }
    }
}
