/*
 * When the fragment has a non-blank date, opens the popup for choosing a comparison date;
 * otherwise only a toast saying there is nothing to compare is shown.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NewBodyDetailFragment1CompareClick implements View.OnClickListener {
  final NewBodyDetailFragment1 fragment;

  NewBodyDetailFragment1CompareClick(NewBodyDetailFragment1 fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    if (!StringUtils.isBlank((CharSequence) fragment.date)) {
            fragment.showSelectPopup();
        } else {
            ToastUtils.show(fragment.activity, "暂无可对比数据");
        }
  }
}
