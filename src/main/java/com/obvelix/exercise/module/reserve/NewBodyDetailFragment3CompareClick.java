/*
 * When the fragment has a non-blank date, opens its date popup for comparison; otherwise only a
 * toast saying there is nothing to compare is shown.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NewBodyDetailFragment3CompareClick implements View.OnClickListener {
  final NewBodyDetailFragment3 fragment;

  NewBodyDetailFragment3CompareClick(NewBodyDetailFragment3 fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    if (!StringUtils.isBlank((CharSequence) fragment.date)) {
            fragment.showDatePopup();
        } else {
            ToastUtils.show(fragment.activity, "暂无可对比数据");
        }
  }
}
