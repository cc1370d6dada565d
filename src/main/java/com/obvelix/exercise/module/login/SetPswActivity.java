/*
 * Final step of registration and password reset. The user types a new password twice, local checks
 * validate it, and LoginPresenter sends it with the sid, phone and code taken from the launching
 * intent. Responses arrive in onResult, keyed by a step number. A successful step 3 chains into a
 * password login, step 7 returns to LoginActivity with the credentials, and step 4 stores the
 * returned user and opens MainActivity. Two eye icons switch each field between masked and visible
 * text, and each icon has its own flag.
 */
package com.obvelix.exercise.module.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.background.BackgroundService;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SetPswActivity extends BaseActivity implements SetPswView {

    @BindView(R.id.et_setpsw)
    EditText etSetpsw;
    @BindView(R.id.et_resetpsw)
    EditText etResetpsw;
    @BindView(R.id.iv_setpsw)
    ImageView ivSetpsw;
    @BindView(R.id.iv_resetpsw_close)
    ImageView ivResetpswClose;

    /**
     * Presenter
     */
    private LoginPresenter presenter;
    /**
     * Activity reference used for toasts and the network check inside click.
     */
    private final SetPswActivity context = this;


    private int type = 0; // 0:注册,1:找回密码
    /**
     * sid, phone and code are filled from intent extras in initView and stay null if the launcher
     * leaves them out. They are passed to the presenter unchanged.
     */
    private String sid = null;
    private String phone = null;
    private String code = null;

    private boolean setPswVisible = false;
    private boolean resetPswVisible = false;


    /**
     * One handler serves three views and routes by view id. For the next button, the checks run in
     * order and stop at the first failure with a toast.
     */
    @OnClick({R.id.next_button, R.id.iv_setpsw, R.id.iv_resetpsw_close})
    public void click(View v) {

        switch (v.getId()) {
            case R.id.next_button:
                if (!NetworkPhoneUtils.isNetworkConnected(context)) {
                    ToastUtils.showToast(context, "网络请求失败，请检查你的网络连接");
                    return;
                }
                if (StringUtils.isBlank(StringUtils.getTrimmedText(etSetpsw))) {
                    ToastUtils.showToast(context, "请输入您的密码");
                    return;
                }
                if (StringUtils.isBlank(StringUtils.getTrimmedText(etResetpsw))) {
                    ToastUtils.showToast(context, "请输入重复密码");
                    return;
                }

                if (!StringUtils.getTrimmedText(etResetpsw).equals(StringUtils.getTrimmedText(etSetpsw))) {
                    ToastUtils.showToast(context, "两次输入密码不一致");
                    return;
                }
                // Length is measured on the raw text, while the value sent is trimmed. So "abc12"
                // (5 characters) is rejected, and 6 to 18 characters pass.
                if (etSetpsw.getText().toString().length() < 6 || etSetpsw.getText().toString().length() > 18) {
                    ToastUtils.showToast(context, "请输入密码(6-18位数字或字母)");
                    return;
                }
                if (!StringUtils.isAlphanumeric(etSetpsw.getText().toString())) {
                    ToastUtils.showToast(context, "密码只能是数字或字母");
                    return;
                }
                // A type of 1 resets the password with code and sid. Any other value, including
                // the default 0, registers the phone.
                if (type == 1) {
                    presenter.resetPasswordWithCode(StringUtils.getTrimmedText(etSetpsw), code, sid);
                } else {
                    presenter.registerAccount(phone, sid, code, StringUtils.getTrimmedText(etSetpsw));
                }

                break;

            case R.id.iv_setpsw:
                if (!setPswVisible) {
                    etSetpsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivSetpsw.setImageDrawable(getResources().getDrawable(R.drawable.icon_signin_eye_open));
                } else {
                    etSetpsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivSetpsw.setImageDrawable(getResources().getDrawable(R.drawable.icon_signin_eye_close));
                }
                // Puts the cursor back at the end after the input type change, so typing resumes
                // after the last character.
                etSetpsw.setSelection(etSetpsw.getText().length());
                // The flag flips after the change, so it records whether the text is now shown.
                setPswVisible = !setPswVisible;
                break;

            case R.id.iv_resetpsw_close:
                if (!resetPswVisible) {
                    etResetpsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivResetpswClose.setImageDrawable(getResources().getDrawable(R.drawable.icon_signin_eye_open));
                } else {
                    etResetpsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivResetpswClose.setImageDrawable(getResources().getDrawable(R.drawable.icon_signin_eye_close));
                }
                etResetpsw.setSelection(etResetpsw.getText().length());
                resetPswVisible = !resetPswVisible;
                break;
        }

    }

    /**
     * Reads the launch extras, picks the title, creates the presenter and masks both fields. It
     * relies on ButterKnife having bound the EditTexts first.
     */
    protected void initView() {
        sid = getIntent().getStringExtra("sid");
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitleRes(R.string.login_title_resetpsw);
        } else {
            setTitleRes(R.string.btn_register);
        }
        presenter = new LoginPresenter(this);
        etResetpsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etSetpsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_setpsw);
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if initView never ran, hence the check before detaching.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onResult(ResponseBody response, int step) {
        try {
            // string() reads the whole body, and OkHttp allows reading it only once, so the JSON
            // is parsed from this single copy.
            JSONObject json = new JSONObject(response.string());
            // status is first compared as a string. -97 means the session expired and sends the
            // user back to LoginActivity, while -99, -98 and -96 only show the busy toast.
            if (json.getString("status").equals("-97")) {
                ToastUtils.showToast(context, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (json.getString("status").equals("-99") || json.getString("status").equals("-98") || json.getString("status").equals("-96")) {
                ToastUtils.showToast(context, "服务器繁忙，请稍后再试");
            } else {
                // Statuses other than 1 and -1 show nothing. A parse error or a missing key ends
                // up in the catch, which also shows the server busy message.
                switch (json.getInt("status")) {
                    case 1:
                        // Every status 1 result posts a "close" MessageEvent before the
                        // step-specific work.
                        EventBusUtils.register(new MessageEvent("close"));
                        if (step == 3) {
                            String sid = json.getString("sid");
                            String sign = json.getString("sign");
                            Bundle bundle = new Bundle();
                            bundle.putString("sid", sid);
                            bundle.putString("sign", sign);
                            // After registration succeeds, the same phone and trimmed password are
                            // used to log in at once.
                            presenter.loginByPassword(phone, StringUtils.getTrimmedText(etSetpsw));
                            ToastUtils.showToast(context, "注册成功");
                        } else if (step == 7) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", phone);
                            bundle.putString("password", StringUtils.getTrimmedText(etSetpsw));
                            // After a reset, LoginActivity receives the phone and the new password
                            // in the bundle.
                            launchActivityWithBundle(LoginActivity.class, bundle);
                            ToastUtils.showToast(context, "重置成功");
                            finish();
                        }  else if (step == 4) {
                            // The user is cached first. Then push is bound, the background service
                            // starts and the "user" identity is saved, and finally MainActivity
                            // replaces this screen.
                            User user = JsonUtils.parseObject(json.getString("data"), User.class);
                            ModelCacheUtils.saveUser(user);
                            App.bindPush((App) getApplicationContext());
                            BackgroundService.getInstance(SetPswActivity.this).start2();
                            SharedPrefsUtils.setUserIdentity(SetPswActivity.this,"user");
                            launchActivity(MainActivity.class);
                            finish();
                        }
                        break;
                    case -1:
                        // -1 is acted on only for registration, where it means the number is
                        // already taken. For other steps it passes silently.
                        if (step == 3) {
                            ToastUtils.showToast(context, "该号码已注册");
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "服务器繁忙，请稍后再试");
        }

    }
}
