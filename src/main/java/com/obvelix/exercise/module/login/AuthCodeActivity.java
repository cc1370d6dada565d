/*
 * Screen where the user enters the SMS code sent to a phone number. It reads sid, phone and type
 * from the launching Intent, starts the resend countdown, and sends resend and submit requests
 * through a LoginPresenter. Results come back through the SetPswView callbacks: onResult parses a
 * JSON status and either stores a new sid or moves on to SetPswActivity, while onProgress resets
 * the resend button. The handler, countdown and sid are shared between the click handler and these
 * callbacks.
 */
package com.obvelix.exercise.module.login;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AuthCodeActivity extends BaseActivity implements SetPswView {

    /**
     * Starts as the Intent's value, or null if absent, and is replaced by the sid in a successful
     * response for request code 1, so a later verify call sends the sid of the latest code.
     */
    private String sid = null; // 发送状态码，发短信成功后更换
    private String phone = null; // 手机号
    private int type = 0; // 跳转类型 需要传递的参数

    @BindView(R.id.tv_resend)
    TextView tvResend; // 重新获取验证码
    @BindView(R.id.tv_auth_phone)
    TextView tvAuthPhone;
    @BindView(R.id.et_auth_phone)
    EditText etAuthPhone;

    /**
     * Created at the end of initView and detached in onDestroy; the resend and submit clicks call
     * it.
     */
    LoginPresenter presenter;

    //倒计时
    int countdown = 60;
    Handler handler = new Handler();
    /**
     * Posted with zero delay on entry and on each resend tap; removed in resetCountdown and
     * onDestroy.
     */
    Runnable countdownTask = new AuthCodeCountdown(this);

    /**
     * 初始化倒计时
     */
    private void resetCountdown() {
        // Removes any queued run of countdownTask before the button is re-enabled, so a pending
        // tick does not run after the reset; the null check and catch only guard this removal.
        if (handler != null) {
            try {
                handler.removeCallbacks(countdownTask);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvResend.setEnabled(true);
        tvResend.setText("重新获取验证码");
        tvResend.setSelected(true);
        // Back to the start value, so the next countdown begins again from 60.
        countdown = 60;
    }

    @OnClick({R.id.tv_submit, R.id.tv_resend, R.id.iv_clear})
    public void click(View view) {
        switch (view.getId()) {
            // 获取验证码
            case R.id.tv_resend:
                // Starts the countdown at once, then asks for a new code with the current phone
                // and an empty second argument; focus then moves to the phone label.
                handler.postDelayed(countdownTask, 0);
                //发送验证码接口
                presenter.sendRegisterCode(phone, "");
                tvAuthPhone.requestFocus();
                break;
            // 提交验证码
            case R.id.tv_submit:
                // Both checks return early with a toast, so verifySmsCode is only called with a
                // connection and a non-blank trimmed code; the trimmed text is read again for the
                // call.
                if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
                    ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
                    return;
                }
                if (StringUtils.isBlank(StringUtils.getTrimmedText(etAuthPhone))) {
                    ToastUtils.show(activity, "请输入您的验证码");
                    return;
                }
                //验证验证码
                presenter.verifySmsCode(phone, sid, StringUtils.getTrimmedText(etAuthPhone));
                break;
            // 清除验证码
            case R.id.iv_clear:
                etAuthPhone.setText("");
                break;
        }
    }

    protected void initView() {
        // Missing extras leave sid and phone null and type 0; phone is shown as it is in
        // tvAuthPhone.
        sid = getIntent().getStringExtra("sid");
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type", 0);
        tvAuthPhone.setText(phone);
        setTitleRes(R.string.register_phone_check);
        // The countdown is queued before the presenter exists; with zero delay the task still runs
        // on a later handler pass, not inline.
        handler.postDelayed(countdownTask, 0);
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_auth_code);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the queued task stops further countdown ticks after the screen is gone;
        // detachView then runs, and the observers check isViewAttached before calling onResult or
        // onProgress.
        handler.removeCallbacks(countdownTask);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onFinish() {
        // onFinish shows the loading dialog and onStart2 dismisses it; most observers call
        // onStart2 before onResult or onProgress.
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onResult(ResponseBody result, int requestCode) {
        try {
            // result.string() reads the whole body; a parse error, a missing key or a non-integer
            // status lands in the catch below and is only printed.
            JSONObject jsonObject = new JSONObject(result.string());

            // These string checks run first: -97 sends the user to LoginActivity and closes this
            // screen, and -99, -98 or -96 show a busy toast; in both cases the switch below is
            // skipped.
            if (jsonObject.getString("status").equals("-97")) {
                // TOKEN 已过期
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (jsonObject.getString("status").equals("-99") ||
                    jsonObject.getString("status").equals("-98") ||
                    jsonObject.getString("status").equals("-96")) {
                // 服务器繁忙
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // Example: status 1 with sid "x" and requestCode 1 stores "x" as sid and toasts;
            // status 1 with requestCode 2 opens SetPswActivity; status -1 with requestCode 2
            // toasts a wrong code. Other statuses or request codes do nothing.
            switch (jsonObject.getInt("status")) {
                case 0:

                    ToastUtils.show(activity, "你操作过于频繁，请稍后再试");
                    break;
                case 1:
                    if (requestCode == 1) {
                        sid = jsonObject.getString("sid");
                        ToastUtils.show(activity, "发送成功");

                    } else if (requestCode == 2) {
                        // Passes type, the current sid, phone and the trimmed code on to
                        // SetPswActivity, then finishes, so going back does not return here.
                        Bundle b = new Bundle();
                        b.putInt("type", type);
                        b.putString("sid", sid);
                        b.putString("phone", phone);
                        b.putString("code", StringUtils.getTrimmedText(etAuthPhone));
                        launchActivityWithBundle(SetPswActivity.class, b);
                        ToastUtils.show(activity, "验证成功");
                        finish();
                    }
                    break;
                case -1:
                    if (requestCode == 1) {
                        ToastUtils.show(activity, "该号码已注册");
                    } else if (requestCode == 2) {
                        ToastUtils.show(activity, "验证码错误");
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int requestCode) {
        // Any progress report, such as a failed send for request code 1, resets the countdown
        // whatever the requestCode is.
        resetCountdown();
    }
}
