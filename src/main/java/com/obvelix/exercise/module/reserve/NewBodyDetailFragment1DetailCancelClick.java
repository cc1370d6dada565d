/*
 * Closes the fragment's popup and leaves the selected date as it is, so a later submit still sees
 * it.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class NewBodyDetailFragment1DetailCancelClick implements View.OnClickListener {
  final NewBodyDetailFragment1 fragment;

  NewBodyDetailFragment1DetailCancelClick(NewBodyDetailFragment1 fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.popupWindow.dismiss();
  }
}
