/*
 * Shows that the user has joined the waiting queue for a class and lets them cancel that
 * reservation. The class name, queue count and lesson id come from intent extras in initView. A
 * cancel click disables the button and asks HomePresenter.cancelLessonReserve to send the request.
 * The answer comes back through the HomeView callbacks: onResult parses the JSON status and
 * onProgress reports a failure, and both of them re-enable the button.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ReserveLineActivity extends BaseActivity implements HomeView {
    @BindView(R.id.tv_reserve_class)
    TextView tvReserveClass;
    @BindView(R.id.tv_reserve_count)
    TextView tvReserveCount;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * className, count and lessonId are read once from the launching intent.
     */
    private String className;
    private int count;
    private int lessonId;
    private HomePresenter presenter;


    protected void initView() {
        setTitleText("示例运动馆");

        className = getIntent().getStringExtra("className");
        // A missing count or id falls back to 0, so a cancel sent without an id uses lesson 0.
        count = getIntent().getIntExtra("count", 0);
        lessonId = getIntent().getIntExtra("id", 0);
        if (!StringUtils.isBlank(className)) {
            tvReserveClass.setText("您已成功加入 " + className + " 排队队列");
        }
        // The count is concatenated into a String because TextView.setText(int) would treat a bare
        // int as a string resource id.
        tvReserveCount.setText("" + count);
        // The presenter takes this activity as its HomeView, so the reservation callbacks land
        // back here.
        presenter = new HomePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_line);
        // Views must be bound before initView, because initView writes to the bound TextViews.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching on destroy means later responses no longer reach this activity.
        if (presenter != null) presenter.detach();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The button stays disabled until onResult or onProgress re-enables it, so repeat
                // taps cannot send duplicate cancel requests.
                tvCancel.setClickable(false);
                presenter.cancelLessonReserve(lessonId);
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }

    @Override
    public void onProgress(int requestCode) {
        // Any request error is shown as a failed cancellation.
        tvCancel.setClickable(true);
        ToastUtils.show(activity, "取消预约失败");

    }

    @Override
    public void onResult(ResponseBody response, int code) {
        tvCancel.setClickable(true);

        // status is first compared as a string. -97 sends the user to login and closes this
        // screen, and -99, -98 or -96 only show a busy message. Any other value is read as an int,
        // where 1 means cancelled. Parse errors are printed and show the failure message.
        try {
            // response.string() consumes the body, so the body can be read only once here.
            JSONObject json = new JSONObject(response.string());
            if (json.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (json.getString("status").equals("-99") || json.getString("status").equals("-98") || json.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            switch (json.getInt("status")) {
                case 1:
                    ToastUtils.show(activity, "取消预约成功");

                    // On success the screen closes.
                    finish();

                    break;
                default:
                    ToastUtils.show(activity, "取消预约失败");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "取消预约失败");
        }
    }

    @Override
    public void onStart2() {
        // Dismisses the loading dialog; the observers call this on both success and error before
        // delivering the result.
        dismissDialog();
    }

    @Override
    public void onFinish() {
        // Shows the loading dialog that onStart2 later dismisses.
        showLoading();
    }
}
