/*
 * Opens NewIntegralAddressActivity from the NewDHIntegralActivity that owns the parent dialog
 * listener, then closes the address dialog that the parent listener created.
 */
package com.obvelix.exercise.module.person;

import android.content.Intent;
import android.view.View;

class AddAddressClickListener implements View.OnClickListener {
  final AddressDialogClickListener parentListener;

  AddAddressClickListener(AddressDialogClickListener reference) {
    parentListener = reference;
  }

  @Override
  public void onClick(View view1) {
    //              跳转到编辑配送地址页面
    Intent intent = new Intent(parentListener.activity.activity, NewIntegralAddressActivity.class);
    parentListener.activity.startActivity(intent);
    // Dismisses after the launch. By then addressDialog is the dialog that
    // AddressDialogClickListener built just before it attached this listener.
    parentListener.activity.addressDialog.dismiss();

  }
}
