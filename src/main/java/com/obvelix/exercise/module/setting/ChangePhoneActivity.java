/*
 * Phone number change screen in two phases: the user first proves the current number with a code,
 * then gets a code for the new number and submits it. The step field drives this: 1 while checking
 * the old number, 2 after that code is accepted, 3 once a code has been sent to the new number.
 * Each server reply comes back through onResult with a requestType, and the sid saved from one
 * reply is passed into the next presenter call (19 gives oldPhoneSid, 14 gives verifySid, 20 gives
 * newPhoneSid).
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.login.LoginPresenter;
import com.obvelix.exercise.module.login.SetPswView;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import org.json.JSONObject;

public class ChangePhoneActivity extends BaseActivity implements SetPswView {
    LoginPresenter presenter;
    /**
     * Set to 2 in switchToNewPhone and to 3 on a type 20 success; it never moves back.
     */
    private int step = 1;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_new_code)
    EditText etNewCode;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.tv_phone_txt)
    TextView tvPhoneTxt;
    private User user;

    /**
     * Stored from a request type 19 reply. validateChangePhoneCode sends it back in step 1.
     */
    private String oldPhoneSid;
    /**
     * Saved from a type 20 success and passed to changePhone in step 3.
     */
    private String newPhoneSid;
    /**
     * Saved from a type 14 success and passed to sendNewPhoneCode in step 2.
     */
    private String verifySid;

    Handler handler = new Handler();
    int countdown = 60;
    Runnable countdownTask = new ChangePhoneCountdownRunnable(this);

    /**
     * Runs once the old-number code is accepted. It unlocks the phone field, stops any countdown,
     * clears both fields for the new number and sets step 2, so resend now targets the new number.
     */
    private void switchToNewPhone() {
        setTitleText("添加新手机");
        tvPhoneTxt.setText("新手机号");
        etNewPhone.setEnabled(true);
        resetResendTimer();
        step = 2;
        etNewCode.requestFocus();
        etNewPhone.setText("");
        etNewCode.setText("");
    }

    /**
     * Removes the pending countdownTask and restores the resend view to enabled and selected, with
     * countdown back at 60.
     */
    private void resetResendTimer() {
        if (handler != null) {
            try {
                handler.removeCallbacks(countdownTask);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvResend.setEnabled(true);
        tvResend.setText("重新发送");
        tvResend.setSelected(true);
        countdown = 60;
    }

    /**
     * Only onCreate calls this, while step still holds its initial 1. So the first branch runs:
     * the field shows the cached user's number and is locked.
     */
    protected void initView() {
        user = ModelCacheUtils.loadUser();
        presenter = new LoginPresenter(this);
        if (step == 1) {
            setTitleText("验证当前手机");
            tvPhoneTxt.setText("当前手机");
            etNewPhone.setEnabled(false);
            etNewPhone.setText(user.getPhone());
        } else {
            setTitleText("添加新手机");
            tvPhoneTxt.setText("新手机号");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_phone_change);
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

    @OnClick({R.id.tv_resend, R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.tv_resend) {
            if (id == R.id.tv_submit) {
                if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
                    ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
                    return;
                }
                if (StringUtils.isBlank(StringUtils.getTrimmedText(etNewPhone))) {
                    ToastUtils.showToast(activity, "请输入您的手机号码");
                    return;
                } else if (StringUtils.isBlank(StringUtils.getTrimmedText(etNewCode))) {
                    ToastUtils.showToast(activity, "请输入您的验证码");
                    return;
                } else {
                    Log.e("type=", "onViewClicked: "+step+"==="+StringUtils.getTrimmedText(etNewPhone));
                    // In step 2 neither branch runs, so submit sends nothing until a code has gone
                    // to the new number and step is 3.
                    if (step == 1) {
                        presenter.validateChangePhoneCode(StringUtils.getTrimmedText(etNewCode), oldPhoneSid);
                    } else if(step==3){
                        Log.e("type=", "onViewClicked: -------");
                        presenter.changePhone(StringUtils.getTrimmedText(etNewPhone), newPhoneSid, StringUtils.getTrimmedText(etNewCode));
                    }
                }
            }
        } else {
            if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
                ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
                return;
            }
            if (StringUtils.isBlank(StringUtils.getTrimmedText(etNewPhone))) {
                ToastUtils.showToast(activity, "请输入您的手机号码");
                return;
            }
            // In step 1 the countdown is posted before the request, and the code goes to the
            // cached number, not the field. In step 2 the countdown starts only when the type 20
            // reply succeeds. In step 3 resend only moves focus.
            if (step == 1) {
                handler.postDelayed(countdownTask, 0L);
                presenter.getChangePhoneCode(user.getPhone());
            } else if (step == 2) {
                presenter.sendNewPhoneCode(StringUtils.getTrimmedText(etNewPhone), verifySid, "");
            }
            etNewCode.requestFocus();
        }
    }

    @Override // com.obvelix.exercise.module.login.SetPswView
    public void onStart2() {
        dismissDialog();
    }

    /**
     * Every progress callback stops the countdown, whatever the requestType.
     */
    @Override // com.obvelix.exercise.module.login.SetPswView
    public void onProgress(int requestType) {
        resetResendTimer();
    }

    @Override // com.obvelix.exercise.module.login.SetPswView
    public void onFinish() {
        showLoading();
    }

    @Override // com.obvelix.exercise.module.login.SetPswView
    public void onResult(okhttp3.ResponseBody responseBody, int requestType) {
        // -97 sends the user to LoginActivity; -99, -98 and -96 show a busy toast; 0 shows a
        // rate-limit toast; -1 shows a per-request error; 1 advances the flow. Any other status is
        // ignored, and a body read or parse failure is only printed.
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
                if (status != -1) {
                    if (status != 0) {
                        if (status == 1) {
                            if (requestType == 19) {
                                oldPhoneSid = jSONObject.getString("sid");
                                ToastUtils.showToast(activity, "发送成功");
                            } else if (requestType == 14) {
                                verifySid = jSONObject.getString("sid");
                                switchToNewPhone();
                            } else if (requestType == 20) {
                                handler.postDelayed(countdownTask, 0L);
                                newPhoneSid = jSONObject.getString("sid");
                                step = 3;
                                ToastUtils.showToast(activity, "发送成功");
                            } else if (requestType == 15) {
                                Log.e("type=", "requestSuccess: ===========");
                                // The saved number is read from the field when the reply arrives,
                                // so the field must still hold the number that was passed to
                                // changePhone.
                                user.setPhone(StringUtils.getTrimmedText(etNewPhone));
                                ModelCacheUtils.saveUser(user);
                                ToastUtils.showToast(activity, "修改成功");
                                resetResendTimer();
                                finish();
                            }
                        }
                    } else {
                        ToastUtils.showToast(activity, "你操作过于频繁，请稍后再试");
                    }
                } else if (requestType == 19) {
                    ToastUtils.showToast(activity, "该号码已注册");
                } else if (requestType == 14) {
                    ToastUtils.showToast(activity, "验证码错误");
                } else if (requestType == 20) {
                    ToastUtils.showToast(activity, "该号码已注册");
                } else if (requestType == 15) {
                    ToastUtils.showToast(activity, "验证码错误");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
