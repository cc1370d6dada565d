/*
 * Turns a payment result posted to the main thread into feedback for CouPonPayActivity. A message
 * whose what is 1 must carry a Map<String, String> in obj. That map is wrapped in PayResult and
 * logged, and its result status picks between a success toast followed by a jump to
 * OrderListActivity and a failure toast. The activity is finished for every message, whatever its
 * what value.
 */
package com.obvelix.exercise.module.buy;

import android.os.Handler;
import android.os.Message;

import com.obvelix.exercise.model.PayResult;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.Map;

class CouPonPayHandler extends Handler {
    final CouPonPayActivity activity;
    CouPonPayHandler( CouPonPayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
           
            Logger.logText("payResult=" + payResult);
            Logger.logText("resultInfo=" + resultInfo);

            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                ToastUtils.showToast(activity.activity,"支付成功");
                activity.finish();
                activity.launchActivity(OrderListActivity.class);
               
            } else {
                ToastUtils.showToast(activity.activity,"支付失败");
                activity.finish();
            }
        }
        activity.finish();
    }
}
