/*
 * Address-list item listener that opens NewIntegralAddressActivity for the tapped entry, passing
 * its street, address, phone, name and id as extras, then closes addressDialog.
 */
package com.obvelix.exercise.module.person;

import android.content.Intent;

import com.obvelix.exercise.model.NewDiZhiList;
import com.obvelix.exercise.module.home.adapter.NewDialogAdapter;

class NewDHIntegralAddressOpenListener implements NewDialogAdapter.ItemClickListener {
    final NewDHIntegralActivity activity;

    NewDHIntegralAddressOpenListener(NewDHIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(NewDiZhiList data) {
        Intent intent = new Intent(activity.activity, NewIntegralAddressActivity.class);
        String street = data.getStreet();
        String address = data.getAddress();
        String id = data.getId();
        // Extra keys are case-sensitive, so the started activity must read exactly "Street",
        // "address", "phone", "name" and "id".
        intent.putExtra("Street", street);
        intent.putExtra("address", address);
        intent.putExtra("phone", data.getPhone());
        intent.putExtra("name", data.getName());
        intent.putExtra("id", id);
        activity.startActivity(intent);
        activity.addressDialog.dismiss();
    }

}
