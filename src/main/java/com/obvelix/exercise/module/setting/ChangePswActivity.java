/*
 * Password change screen. onViewClicked checks the three fields on the device, then
 * LoginPresenter.changePassword sends the old and new passwords, and the reply comes back through
 * onResult. On success the user is sent to the login screen and this screen closes.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.login.LoginPresenter;
import com.obvelix.exercise.module.login.SetPswView;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;

import org.json.JSONObject;

public class ChangePswActivity extends BaseActivity implements SetPswView {
    @BindView(R.id.et_old_psw)
    EditText etOldPsw;
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.et_renew_psw)
    EditText etRenewPsw;
    LoginPresenter presenter;

    @Override // com.obvelix.exercise.module.login.SetPswView
    public void onStart2() {
        dismissDialog();
    }

    /**
     * Nothing to do here; unlike ChangePhoneActivity, this screen has no resend timer to stop.
     */
    @Override // com.obvelix.exercise.module.login.SetPswView
    public void onProgress(int requestType) {
    }

    @Override // com.obvelix.exercise.module.login.SetPswView
    public void onFinish() {
        showLoading();
    }

    @Override // com.obvelix.exercise.module.login.SetPswView
    public void onResult(okhttp3.ResponseBody responseBody, int requestType) {
        // A body read or JSON failure is only printed, so the user sees no message.
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            if (jSONObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (jSONObject.getString("status").equals("-99") || jSONObject.getString("status").equals("-98") || jSONObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else {
                int status = jSONObject.getInt("status");
                // Only -1 and 1 produce a result: -1 says the account doesn't exist, and 1 opens
                // LoginActivity with a success toast and finishes. Any other status shows nothing.
                if (status != -1) {
                    if (status == 1) {
                        launchActivity(LoginActivity.class);
                        ToastUtils.showToast(activity, "修改成功");
                        finish();
                    }
                } else {
                    ToastUtils.showToast(activity, "该账号不存在");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initView() {
        setTitleText("修改密码");
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_psw_change);
        ButterKnife.bind(this);
        initView();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        LoginPresenter loginPresenter = presenter;
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        // Checks stop at the first failure, each with its own toast: network, then old, new and
        // repeated password each non-blank, then new equal to repeated. Values are trimmed first,
        // so new "abc " and repeat "abc" match and "abc" is sent.
        if (view.getId() == R.id.tv_submit) {
            if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
                ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
            } else if (StringUtils.isBlank(StringUtils.getTrimmedText(etOldPsw))) {
                ToastUtils.showToast(activity, "请输入您的旧密码");
            } else if (StringUtils.isBlank(StringUtils.getTrimmedText(etNewPsw))) {
                ToastUtils.showToast(activity, "请输入您的新密码");
            } else if (StringUtils.isBlank(StringUtils.getTrimmedText(etRenewPsw))) {
                ToastUtils.showToast(activity, "请输入重复密码");
            } else if (!StringUtils.getTrimmedText(etNewPsw).equals(StringUtils.getTrimmedText(etRenewPsw))) {
                ToastUtils.showToast(activity, "两次输入新密码不一致");
            } else {
                presenter.changePassword(StringUtils.getTrimmedText(etOldPsw), StringUtils.getTrimmedText(etNewPsw));
            }
        }
    }
}
