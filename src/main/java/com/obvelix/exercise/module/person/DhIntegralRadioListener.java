/*
 * Switches NewDHIntegralActivity between delivery and store pickup when the radio group's checked
 * id changes. One id marks the first button checked, sets isDelivery to true and fills the
 * address, recipient and phone fields from the first saved address. The other id marks the second
 * button checked, sets isDelivery to false and shows the shop name and shop address. Each branch
 * also swaps both buttons' backgrounds. The click listeners read isDelivery to pick between the
 * address dialog and the shop dialog, and to decide whether an address id is required.
 */
package com.obvelix.exercise.module.person;

import android.widget.RadioGroup;

class DhIntegralRadioListener implements RadioGroup.OnCheckedChangeListener {
  final NewDHIntegralActivity activity;

  DhIntegralRadioListener(NewDHIntegralActivity resource) {
    activity = resource;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checked) {
    // Any checked id other than the two tested here leaves the screen unchanged.
    if (checked == 2131297143) {
      //                选择送至长沙市
      activity.rbOption1.setBackgroundResource(2131233324);
      activity.rbOption2.setBackgroundResource(2131230932);
      activity.rbOption1.setChecked(true);
      activity.rbOption2.setChecked(false);
      activity.isDelivery = true;
      activity.tvSubtitle.setText("长沙市包邮");
      // Only the first address in addressList is shown. When the list is null or empty, recipient
      // and phone are cleared and the address line asks the user to add an address.
      if (activity.addressList != null && activity.addressList.size() > 0) {

        // The street and address parts are joined with no separator.
        activity.tvAddress.setText(activity.addressList.get(0).getStreet() + activity.addressList
            .get(0)
            .getAddress());

        activity.tvRecipient.setText(activity.addressList.get(0).getName());

        activity.tvPhone.setText(activity.addressList.get(0).getPhone());

      } else {
        activity.tvAddress.setText("请先添加配送地址");
        activity.tvRecipient.setText("");
        activity.tvPhone.setText("");
      }


    } else if (checked == 2131297145) {
      //                到店自取
      activity.rbOption2.setChecked(true);
      activity.rbOption1.setChecked(false);
      activity.rbOption1.setBackgroundResource(2131233323);
      activity.rbOption2.setBackgroundResource(2131230933);
      activity.isDelivery = false;
      activity.tvAddress.setText(activity.shopName);
      // In pickup mode the recipient line holds the shop address and the phone line is left blank.
      activity.tvRecipient.setText(activity.shopAddress);
      activity.tvPhone.setText("");
      activity.tvSubtitle.setText("到店自取");
    }
  }
}
