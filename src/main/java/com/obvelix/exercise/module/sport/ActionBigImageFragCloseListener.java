/*
 * Click listener that finishes the whole host activity of Action_BigImage_Frag, not only the
 * fragment, through getActivity().
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

class ActionBigImageFragCloseListener implements View.OnClickListener {
  final Action_BigImage_Frag fragment;

  ActionBigImageFragCloseListener(Action_BigImage_Frag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().finish();
  }
}
