/*
 * Requests a carrier login token when the screen is created, turns it into a login request through
 * LoginPresenter, and routes the user by identity count and sex. The activity serves as both the
 * SDK's token listener and the presenter's view. Only a status-1 response with parseable data
 * navigates, and only then does the screen close the SDK login page and finish.
 */
package com.obvelix.exercise.module.login;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.background.BackgroundService;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.person.PersonDataActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 一键登录: asks the carrier SDK for a login token and logs in with it (LoginPresenter.oneKeyLogin,
 * code 195), then routes as LoginActivity does.
 */
public class OneKeyLoginActivity extends BaseActivity implements SetPswView, TokenResultListener {

    /**
     * Kept after onCreate because onResult closes the SDK login page through it once login
     * succeeds.
     */
    PhoneNumberAuthHelper shareUtils;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_login);
        OneKeyLoginViewDelegate viewDelegate = new OneKeyLoginViewDelegate(this);
        findViewById(R.id.tv_other_login).setOnClickListener(new LoginNavigateListener(viewDelegate));
        findViewById(R.id.iv_close).setOnClickListener(new QuitLoginListener(viewDelegate));
        findViewById(R.id.ll_one_key_login).setOnClickListener(new NoopClickListener(viewDelegate));
        presenter = new LoginPresenter(this);
        // Passing this as the listener routes onTokenSuccess and onTokenFailed here; the token
        // request starts right away, with a 5000 timeout.
        shareUtils = PhoneNumberAuthHelper.getInstance(this, this);
        shareUtils.getLoginToken(this, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onTokenSuccess(String s) {
        try {
            // A missing or blank token sends no request and shows nothing; a payload that is not
            // JSON is only logged.
            String token = new JSONObject(s).optString("token");
            if (!StringUtils.isBlank(token)) {
                presenter.oneKeyLogin(token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenFailed(String s) {
        ToastUtils.show(activity, "一键登录失败，请使用其他方式登录");
    }

    /**
     * onFinish shows the loading dialog and onStart2 removes it; the presenter's observers call
     * onStart2 before delivering either a result or an error.
     */
    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int progress) {
        ToastUtils.show(activity, "服务器繁忙，请稍后再试");
    }

    @Override
    public void onResult(ResponseBody apiResponse, int statusCode) {
        try {
            JSONObject jsonObject = new JSONObject(apiResponse.string());
            if (jsonObject.getInt("status") != 1) {
                ToastUtils.show(activity, jsonObject.optString("msg", "服务器繁忙，请稍后再试"));
                return;
            }
            User userInfo = JsonUtils.parseObject(jsonObject.getString("data"), User.class);
            List<User.Identity> identities = userInfo.getIdentity();
            ModelCacheUtils.saveUser(userInfo);
            // Example: two identities open ChoiceTypeActivity with the list; one identity and sex
            // 2 opens MainActivity; sex 0 opens PersonDataActivity with type 1.
            if (identities != null && identities.size() > 1) {
                Bundle bundle = new Bundle();
                // The raw cast needs the parsed list to be an ArrayList; if it is not, the catch
                // below logs the error and the screen stays open.
                bundle.putParcelableArrayList("data", (ArrayList) identities);
                launchActivityWithBundle(ChoiceTypeActivity.class, bundle);
            } else if (userInfo.getSex() > 0) {
                SharedPrefsUtils.setUserIdentity(this, "user");
                launchActivity(MainActivity.class);
            } else {
                Bundle bundle = new Bundle();
                SharedPrefsUtils.setUserIdentity(this, "user");
                bundle.putInt("type", 1);
                launchActivityWithBundle(PersonDataActivity.class, bundle);
            }
            // These steps run only after a branch above has launched its screen; an earlier
            // exception skips them all, finish included.
            EventBusUtils.post(new MessageEvent("close"));
            App.bindPush((App) getApplicationContext());
            BackgroundService.getInstance(this).start2();
            shareUtils.quitLoginPage();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
