/*
 * Shop-list item listener for the order dialog. Picking a different row copies that shop's id,
 * name and address from activity.shopList into the activity, shows them, marks the row selected in
 * the adapter and closes orderDialog.
 */
package com.obvelix.exercise.module.person;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.neworder.adapter.OrderDialogAdapter;

class NewDHIntegralItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewDHIntegralActivity activity;
    final OrderDialogAdapter adapter;
	
    NewDHIntegralItemClickListener(NewDHIntegralActivity activity, OrderDialogAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
	
	@Override
	public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
		Log.e("==","onItemClick: ");
		// Tapping the row that is already selected does nothing and leaves the dialog open.
		if(adapter.getSelectedPosition()==position){
			return;
		}
		// Concatenating with "" turns the id into a String.
		activity.shopId = "" + activity.shopList.get(position).getId();
		activity.shopName = activity.shopList.get(position).getShopname();
		activity.shopAddress = activity.shopList.get(position).getShopaddress();
		activity.tvAddress.setText(activity.shopName);
		activity.tvRecipient.setText(activity.shopAddress);
		adapter.setSelectedPosition(position);
		activity.orderDialog.dismiss();
	}
	
}
