/*
 * Confirms the shop chosen in the new-user popup. If the fragment's popupText holds a shop id, it
 * asks the presenter for the new-user gift with that id and closes the popup.
 */
package com.obvelix.exercise.module.person;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NewPersonConfirmShopClick implements View.OnClickListener {
  final NewPerson_Fragment fragment;

  final PopupWindow popup;

  NewPersonConfirmShopClick(NewPerson_Fragment fragment, PopupWindow popup) {
      this.fragment = fragment;
      this.popup = popup;
  }

  @Override
  public void onClick(View view) {
      // NewPersonItemClick fills popupText. While it is blank, the popup stays open and a toast
      // asks for a shop.
      if (!StringUtils.isBlank((CharSequence) fragment.popupText)) {
          fragment.presenter.receiveNewUserGift(fragment.popupText);
          popup.dismiss();
      } else {
          ToastUtils.show(fragment.activity, "请选择店铺");
      }
  }
}
