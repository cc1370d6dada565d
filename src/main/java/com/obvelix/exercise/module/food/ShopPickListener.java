/*
 * Handles a tap in the shop picker: it loads reservations for that shop, shows the shop's name and
 * distance as the title, and closes the dialog.
 */
package com.obvelix.exercise.module.food;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.utils.DateUtils;

class ShopPickListener implements BaseQuickAdapter.OnItemClickListener {

    final ThinFoodReserveFragment fragment;

    ShopPickListener(ThinFoodReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes fragment.shopList, so the adapter must show shopList in the same order.
        fragment.presenter.loadFoodReserve(fragment.shopList.get(position).getId());
        fragment.titleText.setText(fragment.shopList.get(position).getShopname() + "(距离您" + DateUtils
                .formatDistance(fragment.shopList.get(position).getDistance()) + ")");
        fragment.shopDialog.dismiss();
    }
}
