/*
 * Handler that receives a payment result map in a message whose what is 1, logs it, shows one of
 * two toasts, and detaches the pay presenter; for any message the activity is then finished.
 */
package com.obvelix.exercise.module.neworder;

import android.os.Handler;
import android.os.Message;

import com.obvelix.exercise.model.PayResult;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.Map;

class NewOrderListPayResultHandler extends Handler {
	final NewOrderListActivity activity;
	NewOrderListPayResultHandler(NewOrderListActivity act) {
		this.activity = act;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1:
				// msg.obj must hold a Map of strings, because PayResult is built from it.
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				Logger.logText("payResult=" + payResult);
				Logger.logText("resultInfo=" + payResult.getResult());
				// Only status "9000" counts as success. Both branches detach the pay presenter
				// before the screen finishes.
				if (payResult.getResultStatus().equals("9000")) {
					ToastUtils.showToast(activity.activity, "支付成功");
					activity.payPresenter.detachView();
				} else {
					ToastUtils.showToast(activity.activity, "支付失败");
					activity.payPresenter.detachView();
				}
				break;
			default:
				break;
		}
		// This runs after the switch, so a message with any other what value also closes the
		// screen, without detaching the presenter.
		activity.finish();
	}
}
