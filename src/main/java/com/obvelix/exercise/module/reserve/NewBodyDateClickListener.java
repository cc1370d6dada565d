/*
 * Handles confirming a comparison date in the body-detail popup. When the activity's errorMessage
 * field is non-blank, it puts that value followed by 测量 into the time label, closes the popup, and
 * loads the second web view. The URL joins the server base, cfUrl, the current token and that
 * value as the date parameter. When the field is blank, it shows a toast and changes nothing.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NewBodyDateClickListener implements View.OnClickListener {
  final NewBodyDetailActivity activity;

  NewBodyDateClickListener(NewBodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (!StringUtils.isBlank(activity.errorMessage)) {
      activity.tvChoicetime.setText(activity.errorMessage + "测量");
      activity.popupWindow.dismiss();

      Log.e("NINEEXERCISE", "onItemClick: getVisioCfTestDataByDate" + activity.errorMessage + "&uid=" + activity.userId);
      String newbodyUrl = ApiClient.SERVER + activity.cfUrl + "&token="
              + App.getToken() + "&date=" + activity.errorMessage;
      // The uid parameter is added only when userId is non-blank; otherwise the URL ends at the
      // date.
      if (!StringUtils.isBlank(activity.userId)) {
        newbodyUrl += "&uid=" + activity.userId;
      }
      activity.newbodydetailWeb2.loadUrl(newbodyUrl);
    } else {
      ToastUtils.showToast(activity.activity, "请选择一个对比时间");
    }
  }
}
