package com.obvelix.exercise.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.app.App;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * WeChat opens this screen with the answer to the app's request. A login (SendAuth) with a code gets
 * the WeChat user's info from WeChat's OAuth service and keeps it in the prefs "userInfo" under
 * "responseInfo", which LoginActivity shows; any other answer only closes the screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!App.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        App.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        final String code = ((SendAuth.Resp) resp).code;
        new Thread(() -> {
            try {
                JSONObject token = new JSONObject(get("sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&code=" + code
                        + "&grant_type=authorization_code"));
                String info = get("sns/userinfo?access_token=" + token.optString("access_token") + "&openid=" + token.optString("openid"));
                if (new JSONObject(info).has("nickname")) {
                    getSharedPreferences("userInfo", MODE_PRIVATE).edit().putString("responseInfo", info).commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            runOnUiThread(this::finish);
        }).start();
    }

    /** WeChat's OAuth service, at the server setting. */
    private static String get(String path) throws Exception {
        Request request = new Request.Builder().url(ApiClient.SERVER + path).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
