/*
 * Binds food category names to a list and shades the row at the selected position light grey and
 * all others white. setSelectedPosition moves the highlight and redraws every row.
 */
package com.obvelix.exercise.module.food.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.food.ThinShopDetailFragment;

import java.util.ArrayList;

public class ThinFoodLeftAdapter extends BaseQuickAdapter<ThinShopDetailFragment.FoodCategory,BaseViewHolder> {

    private ArrayList<Boolean> flags=new ArrayList<>();

    /**
     * Layout position of the highlighted row; the first row starts highlighted.
     */
    private int  mSelectedPosition=0;
    public ThinFoodLeftAdapter(Context context) {
        super(R.layout.thin_shop_detail_item_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinShopDetailFragment.FoodCategory item) {
        helper.setText(R.id.type_name, item.type);
        if (mSelectedPosition == helper.getLayoutPosition()) {
            helper.setBackgroundColor(R.id.type_name, 0xffeeeeee);
        } else {
            helper.setBackgroundColor(R.id.type_name, 0xffffffff);
        }
    }

    public void setSelectedPosition(int pos) {
        mSelectedPosition = pos;
        // A full refresh is used so the old row loses its shade and the new one gains it in the
        // same pass.
        notifyDataSetChanged();
    }
}
