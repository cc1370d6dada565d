/*
 * Applies a shop picked from the order dialog to the post form. It stores the shop's id as a
 * string in shopId, shows its name, marks the row selected and closes the dialog.
 */
package com.obvelix.exercise.module.community;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.neworder.adapter.OrderDialogAdapter;

class ShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommunitySendPostFragment fragment;
    final OrderDialogAdapter adapter;

    ShopItemClickListener(CommunitySendPostFragment fragemnt, OrderDialogAdapter orderDialogAdapter) {
        this.fragment = fragemnt;
        this.adapter = orderDialogAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        Log.e("==", "onItemClick: ");
        // Tapping the row that is already selected returns at once, and the dialog stays open.
        if (adapter.getSelectedPosition() == position) {
            return;
        }
        fragment.shopId = fragment.shopList.get(position).getId() + "";
        fragment.shopNameView.setText(fragment.shopList.get(position).getShopname());
        adapter.setSelectedPosition(position);
        fragment.orderDialog.dismiss();
    }
}
