/*
 * Address-list item listener that copies the tapped entry's id, street, name and phone into the
 * activity. It then shows the name and phone and closes addressDialog; tvAddress keeps its
 * previous text.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.model.NewDiZhiList;
import com.obvelix.exercise.module.home.adapter.NewDialogAdapter;

class NewDHIntegralAddressNoStreetListener implements NewDialogAdapter.ItemClickListener {
    final NewDHIntegralActivity activity;

    NewDHIntegralAddressNoStreetListener(NewDHIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(NewDiZhiList data) {
        data.getId();
        activity.addressId = data.getId();
        // The street is stored in selectedName.
        activity.selectedName = data.getStreet();
        activity.giftTitle = data.getName();
        activity.selectedPhone = data.getPhone();
        activity.tvRecipient.setText(activity.giftTitle);
        activity.tvPhone.setText(activity.selectedPhone);
        activity.addressDialog.dismiss();
    }

}
