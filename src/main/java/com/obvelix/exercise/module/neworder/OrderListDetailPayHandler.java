/*
 * Receives payment results posted as messages. A message with what equal to 1 carries a result
 * Map, which is wrapped in PayResult and logged. Its status code then picks a success or failure
 * toast, and the pay helper is detached in both cases.
 */
package com.obvelix.exercise.module.neworder;

import android.os.Handler;
import android.os.Message;

import com.obvelix.exercise.model.PayResult;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.Map;

class OrderListDetailPayHandler extends Handler {
    OrderListDetailPayHandler(OrderListDetailActivity activity)
    {
        this.activity = activity;
    }

    final OrderListDetailActivity activity;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            PayResult payResult = new PayResult((Map) msg.obj);
            Logger.logText("payResult=" + payResult);
            String resultInfo = payResult.getResult();
            Logger.logText("resultInfo=" + resultInfo);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                ToastUtils.show(activity.activity,"支付成功");
                activity.payHelper.detachView();
            } else {
                ToastUtils.show(activity.activity,"支付失败");
                activity.payHelper.detachView();
            }
        }
        // This runs for every message, including those whose what is not 1, so any message sent to
        // this handler closes the detail screen.
        activity.finish();
    }
}
