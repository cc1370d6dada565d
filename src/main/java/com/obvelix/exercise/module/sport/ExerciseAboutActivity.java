/*
 * Shows a vertical list of related exercises from a server reply. onCreate binds views and builds
 * the presenter and the adapter. onResult checks the JSON "status" and passes the parsed "data"
 * array to the adapter. onStart2 dismisses the dialog, onFinish shows loading, and onDestroy
 * detaches the presenter.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ExerciseAbout;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.ExerciseAboutAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ExerciseAboutActivity extends BaseActivity implements ExerciseView {

    @BindView(R.id.rv_exercise_about)
    RecyclerView rvExerciseAbout;

    private ExerciseAboutAdapter adapter;

    private SportDataPresenter presenter;

    private List<ExerciseAbout> exercises;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_about);
        // The bind must follow setContentView, and initView then relies on rvExerciseAbout being
        // set.
        ButterKnife.bind(this);

        initView();
    }

    protected void initView() {
        setTitleText("相关训练");

        // The presenter reports back through this activity's ExerciseView methods until onDestroy
        // detaches it.
        presenter = new SportDataPresenter(this);
        adapter = new ExerciseAboutAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                false);
        rvExerciseAbout.setLayoutManager(layoutManager);
        rvExerciseAbout.setAdapter(adapter);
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
            // A "-97" status opens LoginActivity, finishes this screen and returns before any data
            // is read.
            if (json.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (json.getString("status").equals("-99") ||
                    json.getString("status").equals("-98") ||
                    json.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // getInt accepts a numeric or string "1". Any other value that passes the checks above
            // is ignored without feedback.
            if (json.getInt("status") == 1) {
                exercises = JsonUtils.parseArray(json.getString("data"), ExerciseAbout.class);
                // A null or empty parse keeps whatever rows were already shown.
                if (exercises != null && exercises.size() > 0) {
                    adapter.replaceData(exercises);
                }
            }

        } catch (Exception e) {
            // A failed body read or a JSON error, such as a missing "status" or "data", is only
            // printed. No toast appears and the list stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }
}
