/*
 * Handles clicks on the address area of NewDHIntegralActivity according to its isDelivery flag.
 * For store pickup it shows the shop dialog. For delivery it builds and shows a new address
 * dialog, asks the presenter to load the account's addresses, and hooks the dialog's add action to
 * AddAddressClickListener.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.widget.dialog.NewRecyclerDialog;

class AddressDialogClickListener implements View.OnClickListener {
  final NewDHIntegralActivity activity;

  AddressDialogClickListener(NewDHIntegralActivity resource) {
    activity = resource;
  }

  @Override
  public void onClick(View view) {
    if (!activity.isDelivery) {
      activity.showShopDialog();

    } else {
      activity.addressDialog = new NewRecyclerDialog<>(activity.activity);
      activity.addressDialog.show();
      activity.presenter.loadAccountAddress();
      if (activity.addressDialog != null) {
        // Passing this lets the child listener reach both the activity and this same dialog.
        activity.addressDialog.setOnclickIntent(new AddAddressClickListener(this));
      }
    }
  }
}
