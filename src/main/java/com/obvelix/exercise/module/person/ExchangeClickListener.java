/*
 * Guards the exchange button of NewDHIntegralActivity. In delivery mode a confirmation dialog
 * appears only when addressId is not blank; otherwise a toast asks for an address. In pickup mode
 * the confirmation appears straight away.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class ExchangeClickListener implements View.OnClickListener {
  final NewDHIntegralActivity activity;

  ExchangeClickListener(NewDHIntegralActivity resource) {
    activity = resource;
  }

  @Override
  public void onClick(View view) {
    if (activity.isDelivery) {
      //免费送货
      if (!StringUtils.isBlank(activity.addressId)) {
        //点击 一键兑换按钮 弹出对话框
        activity.giftTitle = "确定要兑换该礼品吗？";
        // giftTitle is set to the same prompt that is passed to showTipDialog, in both branches.
        activity.showTipDialog(activity, "确定要兑换该礼品吗？", "取消", "确认", false);

      } else {
        ToastUtils.showToast(activity.activity, "请先添加地址");
      }
    } else {
      //                到店自取
      activity.giftTitle = "确定要兑换该礼品吗？";
      activity.showTipDialog(activity, "确定要兑换该礼品吗？", "取消", "确认", false);
    }
  }
}
