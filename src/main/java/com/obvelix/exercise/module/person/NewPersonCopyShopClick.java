/*
 * Closes the shop popup without choosing a shop. It calls WindowUtils.resetWindowDim on the
 * fragment's activity first, then dismisses the popup.
 */
package com.obvelix.exercise.module.person;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class NewPersonCopyShopClick implements View.OnClickListener {
  final NewPerson_Fragment fragment;

  final PopupWindow popup;

  NewPersonCopyShopClick(NewPerson_Fragment fragment, PopupWindow popup) {
      this.fragment = fragment;
      this.popup = popup;
  }

  @Override
  public void onClick(View view) {
      WindowUtils.resetWindowDim(fragment.activity);
      popup.dismiss();
  }
}
