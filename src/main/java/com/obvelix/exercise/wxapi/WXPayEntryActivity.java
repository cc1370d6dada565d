/*
 * Receives WeChat's reply through App.wxApi, both when the screen is created and when a running
 * instance gets a new intent, and closes itself after each reply.
 */
package com.obvelix.exercise.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the pay result. The pay screens wait for MessageEvent("pay").
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest reply delivered to this instance.
        setIntent(intent);
        App.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than ERR_OK shows the failure toast; the event is posted either way
            // and carries no result code.
            ToastUtils.show(this, resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功" : "支付失败");
            EventBus.getDefault().post(new MessageEvent("pay"));
        }
        // Replies of any other type close the screen with no toast or event.
        finish();
    }
}
