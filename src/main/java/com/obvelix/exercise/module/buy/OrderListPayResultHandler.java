/*
 * Handles the payment result that PayRunnable posts to the main thread. For messages with what 1,
 * it reads the result map and shows a success or failure toast. In both cases it reloads the order
 * list through the presenter. The activity is then finished for every message handled.
 */
package com.obvelix.exercise.module.buy;

import android.os.Handler;
import android.os.Message;

import com.obvelix.exercise.model.PayResult;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.Map;

class OrderListPayResultHandler extends Handler {
  final OrderListActivity activity;

  OrderListPayResultHandler(OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    if (msg.what == 1) {
      PayResult payResult = new PayResult((Map<String, String>) msg.obj);
      Logger.logText("payResult=" + payResult);
      String resultInfo = payResult.getResult();
      Logger.logText("resultInfo=" + resultInfo);
      String resultStatus = payResult.getResultStatus();
      // "9000" is the Alipay status for a successful payment
      if (resultStatus.equals("9000")) {
        ToastUtils.show(activity.activity, "支付成功");
        activity.presenter.loadOrderList();
      } else {
        ToastUtils.show(activity.activity, "支付失败");
        activity.presenter.loadOrderList();
      }
    }
    // This runs outside the what check, so even a message with another code closes the activity.
    activity.finish();
  }
}
