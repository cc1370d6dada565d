/*
 * Shows a vertical list of coaches taken from a server reply. onCreate binds the views and builds
 * the presenter and the adapter. onResult is where presenter replies arrive: it checks the JSON
 * "status" and hands the parsed "data" array to the adapter. Of the other ExerciseView callbacks,
 * onStart2 dismisses the dialog, onFinish shows loading and onProgress does nothing. onDestroy
 * detaches the presenter.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.ChooseCoachAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ChooseCoachActivity extends BaseActivity implements ExerciseView {

    @BindView(R.id.rv_coach)
    RecyclerView rvCoach;

    private ChooseCoachAdapter adapter;

    private SportDataPresenter presenter;

    /**
     * Holds the list from the last successful reply. It is replaced on each status-1 reply, even
     * when that reply parses to null.
     */
    private List<Coach> coaches;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_coach);
        // ButterKnife.bind must come after setContentView so that rv_coach exists. initView reads
        // rvCoach, so it must run after the bind.
        ButterKnife.bind(this);

        initView();
    }

    @OnClick({R.id.iv_back, R.id.icon_send}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.icon_send:
                break;
        }
    }

    protected void initView() {
        setTitleText("选择私教");

        // The presenter gets this activity as its view and is detached in onDestroy.
        presenter = new SportDataPresenter(this);
        adapter = new ChooseCoachAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                false);
        rvCoach.setLayoutManager(layoutManager);
        rvCoach.setAdapter(adapter);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int code) {
    }

    @Override
    public void onResult(ResponseBody response, int type) {
        try {
            JSONObject json = new JSONObject(response.string());
            // A "-97" status sends the user to LoginActivity and closes this screen. The return
            // stops any further parsing of the reply.
            if (json.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            // Status is compared as a string here and as an int below. org.json coerces either
            // JSON form, so "1" and 1 both reach the success branch.
            if (json.getString("status").equals("-99") ||
                    json.getString("status").equals("-98") ||
                    json.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            if (json.getInt("status") == 1) {
                coaches = JsonUtils.parseArray(json.getString("data"), Coach.class);
                // A null or empty list leaves the rows already shown. They are not cleared.
                if (coaches != null && coaches.size() > 0) {
                    adapter.replaceData(coaches);
                }
            }

        } catch (Exception e) {
            // Any JSON error, including a missing "status" or "data" key, is printed and shown as a
            // busy toast, and the screen otherwise stays as it was.
            e.printStackTrace();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }
}
