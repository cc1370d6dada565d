/*
 * Binds each Shop to a row by writing its shop name into the title_shop text view; the caller
 * chooses the row layout through layoutResId.
 */
package com.obvelix.exercise.module.food;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Shop;

class ReserveShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    final ThinFoodReserveFragment fragment;

    ReserveShopAdapter(ThinFoodReserveFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        helper.setText(R.id.title_shop, item.getShopname());
    }
}
