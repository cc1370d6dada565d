/*
 * Feedback screen. The submit view's listener is attached in initView, and HomePresenter's reply
 * arrives in onResult, which turns the status into a toast. The progress, start and finish
 * callbacks are empty, so this screen shows no loading state of its own.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ToastUtils;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity implements HomeView {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleBack)
    ImageView tvTitleBack;
    @BindView(R.id.tvTitleEdit)
    TextView tvTitleEdit;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;

    HomePresenter presenter;

    protected void initView() {
        presenter = new HomePresenter(this);
        setTitleText("意见反馈");
        // Submit is wired by hand here with FeedBackSubmitClickListener, not through an @OnClick
        // method.
        tvSubmit.setOnClickListener(new FeedBackSubmitClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initView();
    }

    @Override // com.obvelix.exercise.module.home.HomeView
    public void onResult(okhttp3.ResponseBody responseBody, int requestType) {
        // -97 sends the user to LoginActivity and finishes; -99, -98 and -96 show a busy toast; 1
        // shows a success toast; any other status shows the server's msg text. A body read or
        // parse failure, including a missing msg, is only printed.
        try {
            JSONObject jSONObject = new JSONObject(responseBody.string());
            if (jSONObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (jSONObject.getString("status").equals("-99") || jSONObject.getString("status").equals("-98") || jSONObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else if (jSONObject.getInt("status") != 1) {
                ToastUtils.showToast(activity, jSONObject.getString("msg"));
            } else {
                ToastUtils.showToast(activity, "提交成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.obvelix.exercise.module.home.HomeView
    public void onFinish() {
    }

    @Override // com.obvelix.exercise.module.home.HomeView
    public void onProgress(int requestType) {
    }

    @Override // com.obvelix.exercise.module.home.HomeView
    public void onStart2() {
    }
}
