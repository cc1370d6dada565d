/*
 * Click handler for a popup opened from NewHomeFragment. Before navigating it calls
 * WindowUtils.resetWindowDim on the fragment's activity and dismisses the popup. It then opens
 * NewGiftActivity1 when type is "1" and NewGiftCardActivity for every other type.
 */
package com.obvelix.exercise.module.home;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class NewHomeGiftPopupActionClickListener implements View.OnClickListener {
  final NewHomeFragment fragment;

  final PopupWindow popupWindow;

  final String type;

  NewHomeGiftPopupActionClickListener(NewHomeFragment fragment, PopupWindow popupWindow, String type) {
    this.fragment = fragment;
    this.popupWindow = popupWindow;
    this.type = type;
  }

  @Override
  public void onClick(View view) {
    WindowUtils.resetWindowDim(fragment.activity);
    popupWindow.dismiss();
    // type must not be null here, or equals throws.
    if (type.equals("1")) {
      fragment.launchActivity(NewGiftActivity1.class);
    } else {
      fragment.launchActivity(NewGiftCardActivity.class);
    }
  }
}
