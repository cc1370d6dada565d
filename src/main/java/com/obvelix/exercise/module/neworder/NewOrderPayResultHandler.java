/*
 * Shows a payment success or failure toast for a result message, then finishes the activity.
 */
package com.obvelix.exercise.module.neworder;

import android.os.Handler;
import android.os.Message;

import com.obvelix.exercise.model.PayResult;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.Map;

class NewOrderPayResultHandler extends Handler {
	final NewOrderPayActivity activity;
	NewOrderPayResultHandler(NewOrderPayActivity act) {
		this.activity = act;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Only what == 1 carries a result map. Other messages skip the toast but still finish the
		// activity.
		if (msg.what == 1) {
			PayResult payResult = new PayResult((Map<String, String>) msg.obj);
			Logger.logText("payResult=" + payResult);
			// Only status "9000" counts as success.
			if (payResult.getResultStatus().equals("9000")) {
				ToastUtils.show(activity.activity, "支付成功");
			} else {
				ToastUtils.show(activity.activity, "支付失败");
			}
		}
		activity.finish();
	}
}
