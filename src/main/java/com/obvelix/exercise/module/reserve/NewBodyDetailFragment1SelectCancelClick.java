package com.obvelix.exercise.module.reserve;

import android.view.View;

/**
 * A second close button for the popup; it does the same thing as
 * NewBodyDetailFragment1DetailCancelClick.
 */
class NewBodyDetailFragment1SelectCancelClick implements View.OnClickListener {
  final NewBodyDetailFragment1 fragment;

  NewBodyDetailFragment1SelectCancelClick(NewBodyDetailFragment1 fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.popupWindow.dismiss();
  }
}
