/*
 * Shows shops in item_shop_new as named buttons with single selection. The row whose adapter
 * position equals selectedPosition is drawn highlighted, and every other row is drawn plain.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Shop;

public class NewShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    public NewShopAdapter(Context context) {
        super(R.layout.item_shop_new);
        // -1 matches no adapter position, so no shop is highlighted until setSelectedPosition is
        // called.
        selectedPosition = -1;
        this.context = context;
    }

    protected void convert(BaseViewHolder baseviewholder, Shop shop) {
        nameView = (TextView) baseviewholder.getView(R.id.tv_name);
        nameView.setText(shop.getShopname());
        if (baseviewholder.getAdapterPosition() == selectedPosition) {
            nameView.setBackgroundResource(R.drawable.button_coner2);
            nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            nameView.setBackgroundResource(R.drawable.button_coner1);
            nameView.setTextColor(context.getResources().getColor(R.color.normal_text));
        }
    }

    public void setSelectedPosition(int i) {
        selectedPosition = i;
        // Rebinding every row also redraws the previously highlighted one in the plain style.
        notifyDataSetChanged();
    }

    TextView nameView;
    Context context;
    int selectedPosition;
}
