/*
 * Handles payment results for PayActivity: a message with what 1 carries a map of strings that
 * becomes a PayResult, and a result status of "9000" gives a success toast and launches
 * OrderListActivity, while any other status gives a failure toast. Whatever message arrives, the
 * activity is finished at the end.
 */
package com.obvelix.exercise.module.buy;

import android.os.Handler;
import android.os.Message;

import com.obvelix.exercise.model.PayResult;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.Map;

class PayActivityPayResultHandler extends Handler {
  final PayActivity activity;

  PayActivityPayResultHandler(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    if (msg.what == 1) {
      PayResult payResult = new PayResult((Map<String, String>) msg.obj);
      Logger.logText("payResult=" + payResult);
      Logger.logText("resultInfo=" + payResult.getResult());
      if (payResult.getResultStatus().equals("9000")) {
        ToastUtils.showToast(activity.activity, "支付成功");
        activity.launchActivity(OrderListActivity.class);
        activity.finish();
      } else {
        ToastUtils.showToast(activity.activity, "支付失败");
        activity.finish();
      }
    }
    activity.finish();
  }
}
