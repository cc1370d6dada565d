/*
 * Receives the payment outcome posted back as a message and closes the owning FeatureBuyActivity.
 * A message with what 1 carries a string map, which is wrapped in PayResult and logged; its status
 * string then picks a success or failure toast.
 */
package com.obvelix.exercise.module.buy;

import android.os.Handler;
import android.os.Message;

import com.obvelix.exercise.model.PayResult;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.Map;

class FeatureBuyPayResultHandler extends Handler {

    final FeatureBuyActivity activity;

    FeatureBuyPayResultHandler(FeatureBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            Logger.logText("payResult=" + payResult);

            Logger.logText("resultInfo=" + payResult.getResult());

            String resultStatus = payResult.getResultStatus();
            if (resultStatus.equals("9000")) {
                ToastUtils.show(activity.activity, "支付成功");
                activity.finish();
            } else {
                ToastUtils.show(activity.activity, "支付失败");
                activity.finish();
            }
        }
        // Runs for every message, whatever its what value, so the activity is finished even when
        // no result was shown.
        activity.finish();
    }
}
