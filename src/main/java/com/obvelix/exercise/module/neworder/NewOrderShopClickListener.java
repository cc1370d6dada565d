/*
 * Handles a pick in the shop dialog. Picking the shop that is already selected does nothing.
 * Otherwise the fragment's shop label, id and name are updated, the presenter reloads that shop's
 * coaches, the coach adapter takes the shop as its search key and value, and the dialog closes.
 */
package com.obvelix.exercise.module.neworder;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.neworder.adapter.OrderDialogAdapter;

class NewOrderShopClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewOrderFragment fragment;
    final OrderDialogAdapter adapter;

    NewOrderShopClickListener(NewOrderFragment fragment, OrderDialogAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Log.e("==", "onItemClick: ");
        // this.adapter is the stored dialog adapter, not the callback parameter of the same name;
        // a repeat pick returns before the dialog is dismissed.
        if (this.adapter.getSelectedPosition() == i)
            return;
        fragment.tvShopname.setText(fragment.shopList.get(i).getShopname());
        fragment.shopId = fragment.shopList.get(i).getId() + "";
        fragment.shopName = fragment.shopList.get(i).getShopname();
        fragment.coachPresenter.getShopCoach(Integer.valueOf(fragment.shopId));
        fragment.coachAdapter.setSearchKey(fragment.shopId);
        fragment.coachAdapter.setSearchValue(fragment.shopName);
        this.adapter.setSelectedPosition(i);

        fragment.shopDialog.dismiss();
    }
}
