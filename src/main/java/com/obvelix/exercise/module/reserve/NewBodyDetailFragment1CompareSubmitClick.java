/*
 * Submits the chosen comparison date. With a non-blank date it closes the popup, logs the date and
 * asks trendPresenter for the test data of that date; otherwise it only shows a toast asking for a
 * date.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NewBodyDetailFragment1CompareSubmitClick implements View.OnClickListener {
  final NewBodyDetailFragment1 fragment;

  NewBodyDetailFragment1CompareSubmitClick(NewBodyDetailFragment1 fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    if (!StringUtils.isBlank((CharSequence) fragment.date)) {
            fragment.popupWindow.dismiss();
            Log.e("NINEEXERCISE", "onItemClick: " + "getVisioCfTestDataByDate" + fragment.date);
            fragment.trendPresenter.getVisioCfTestDataByDate(fragment.date);
        } else {
            ToastUtils.show(fragment.activity, "请选择一个对比时间");
        }
  }
}
