/*
 * Checks the phone number before sending a registration code through LoginPresenter, then reads
 * the send result in onResult and moves to AuthCodeActivity on success. The number is stored in a
 * field at send time, so the next screen gets the value that was sent rather than whatever the
 * input holds later. The other bound clicks clear the input, open the clause text, or switch to
 * the login screen.
 */
package com.obvelix.exercise.module.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 注册: sends the SMS code to the phone entered and opens AuthCodeActivity (type 0) with the sid
 * of the send.
 */
public class RegisterActivity extends BaseActivity implements SetPswView {

    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;

    private LoginPresenter presenter;
    private String phone = null;

    @OnClick({R.id.next_button, R.id.iv_clear_account, R.id.tv_serviceClause, R.id.tv_login})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.next_button:
                // Checks run in order and each failure stops with its own toast: network, empty
                // input, then length.
                if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
                    ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
                    return;
                }
                if (StringUtils.isBlank(StringUtils.getTrimmedText(etRegisterPhone))) {
                    ToastUtils.show(activity, "请输入您的手机号码");
                    return;
                }
                // Length alone is checked: any trimmed input of exactly 11 characters passes.
                if (StringUtils.getTrimmedText(etRegisterPhone).length() != 11) {
                    ToastUtils.show(activity, "请输入正确的手机号码");
                    return;
                }
                phone = StringUtils.getTrimmedText(etRegisterPhone);
                presenter.sendRegisterCode(phone, "");
                break;
            case R.id.iv_clear_account:
                etRegisterPhone.setText("");
                break;
            case R.id.tv_serviceClause:
                Bundle b1 = new Bundle();
                b1.putInt("type", 17);
                launchActivityWithBundle(TextActivity.class, b1);
                break;
            case R.id.tv_login:
                launchActivity(LoginActivity.class);
                // Finishing means back from the login screen does not return here.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setTitleRes(R.string.btn_register);
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * onFinish shows the loading dialog and onStart2 dismisses it; the presenter's observers call
     * onStart2 before any result or error.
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
    public void onProgress(int requestCode) {
        // Every failed request gets the same busy toast, whatever its request code.
        ToastUtils.show(activity, "服务器繁忙，请稍后再试");
    }

    @Override
    public void onResult(ResponseBody result, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(result.string());
            // Example: status "-98" shows the busy toast and returns before the switch; status 2
            // matches no case below and shows nothing.
            if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98")
                    || jsonObject.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            switch (jsonObject.getInt("status")) {
                case 0:
                    ToastUtils.show(activity, "你操作过于频繁，请稍后再试");
                    break;
                case 1:
                    Bundle b = new Bundle();
                    b.putInt("type", 0);
                    // A response without sid throws here and the catch logs it, so nothing is
                    // launched.
                    b.putString("sid", jsonObject.getString("sid"));
                    b.putString("phone", phone);
                    launchActivityWithBundle(AuthCodeActivity.class, b);
                    ToastUtils.show(activity, "发送成功");
                    finish();
                    break;
                case -1:
                    ToastUtils.show(activity, "该号码已注册");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
