/*
 * Binds one reservation row. Shop name, food and date each get a fixed label. Reservation state 1,
 * 2 or 3 maps to the normal, completed or expired label, and any other value leaves the state text
 * empty. The edit control is hidden on every row.
 */
package com.obvelix.exercise.module.food;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.MyReserveModel;

class ReserveListAdapter extends BaseQuickAdapter<MyReserveModel.Data, BaseViewHolder> {
    final MyFoodReserveListFragment fragment;

    ReserveListAdapter(MyFoodReserveListFragment fragment, int layoutResId){
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReserveModel.Data item) {
        helper.setText(R.id.item_restaurant_name, "店铺名称:" + item.getShopname())
                .setText(R.id.item_reserve_name, "预约轻食：" + item.getFoodname())
                .setText(R.id.item_reserve_date, "预约日期：" + item.getDate());
        // The state text is set in every branch, including the default, so a recycled row never
        // keeps an earlier row's label.
        switch (item.getState()){
            case 1:
                helper.setText(R.id.item_reserve_state,"预约状态：正常");
                break;
            case 2:
                helper.setText(R.id.item_reserve_state, "预约状态：已完成");
                break;
            case 3:
                helper.setText(R.id.item_reserve_state, "预约状态：已失效");
                break;
            default:
                helper.setText(R.id.item_reserve_state,"");
                break;
        }
        helper.setVisible(R.id.item_reserve_edit, false);
    }
}
