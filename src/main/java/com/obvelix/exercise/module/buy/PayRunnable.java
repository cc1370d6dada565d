/*
 * Runs the Alipay payment for an order string and hands the raw result map to a Handler. The
 * Handler receives it as a Message with what set to 1.
 */
package com.obvelix.exercise.module.buy;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
  final BuyPresenter presenter;
  final Activity activity;
  final String payInfo;
  final Handler handler;

  PayRunnable(BuyPresenter presenter, Activity activity, String payInfo,
      Handler handler) {
    this.presenter = presenter;
    this.activity = activity;
    this.payInfo = payInfo;
    this.handler = handler;
  }

  @Override
  public void run() {
    PayTask payTask=new PayTask(activity);
    Map<String,String> map=payTask.payV2(payInfo,true);
    Message message=new Message();
    message.what=1;
    message.obj=map;
    handler.sendMessage(message);
  }
}
