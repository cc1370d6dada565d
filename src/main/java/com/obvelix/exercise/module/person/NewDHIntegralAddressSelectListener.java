/*
 * Address-list item listener that makes the tapped entry the chosen address. It stores the id,
 * street, name and phone in activity fields, fills the three text views and closes addressDialog.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.model.NewDiZhiList;
import com.obvelix.exercise.module.home.adapter.NewDialogAdapter;

class NewDHIntegralAddressSelectListener implements NewDialogAdapter.ItemClickListener {
    final NewDHIntegralActivity activity;

    NewDHIntegralAddressSelectListener(NewDHIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(NewDiZhiList data) {
        data.getId();
        activity.addressId = data.getId();
        activity.selectedName = data.getStreet();
        activity.giftTitle = data.getName();
        activity.selectedPhone = data.getPhone();
        // Street and address are joined with no separator, so "A" and "B" display as "AB".
        activity.tvAddress.setText(activity.selectedName + data.getAddress());
        activity.tvRecipient.setText(activity.giftTitle);
        activity.tvPhone.setText(activity.selectedPhone);
        activity.addressDialog.dismiss();
    }

}
