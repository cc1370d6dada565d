/*
 * Screen where the user picks an exercise type for a lesson request. On creation it asks the
 * presenter for type 3 and fills a recycler list from the reply, with the first type preselected.
 * The next button copies the adapter's selected name into the LessonRequest from the intent and
 * opens ExerciseTimeActivity with it. The screen closes when a SportMessage with a non-blank
 * message arrives.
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
import com.obvelix.exercise.model.ExerciseModel;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.ExerciseGoalAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ExerciseTypeActivity extends BaseActivity implements SportDetailContract {
    @BindView(R.id.rv_exercise_type)
    RecyclerView rvExerciseType;
    private ExerciseGoalAdapter adapter;
    private List<ExerciseModel> exerciseTypes = new ArrayList<>();
    private LessonRequest request;
    SportDataPresenter presenter;

    /**
     * Dismisses the loading dialog that onFinish shows; the presenter calls onFinish before
     * sending each request.
     */
    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * Expects ButterKnife to have bound rvExerciseType already. Requesting types before the
     * adapter exists works because the presenter observes replies on the main thread, so none can
     * run until this method returns.
     */
    protected void initView() {
        // Null when the intent carries no "request" extra; the next button then opens the time
        // screen without a bundle.
        request = (LessonRequest) getIntent().getSerializableExtra("request");
        presenter = new SportDataPresenter(this);
        presenter.getType(3);

        adapter = new ExerciseGoalAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        rvExerciseType.setLayoutManager(layoutManager);
        rvExerciseType.setAdapter(adapter);

        // Registration is needed for onEventThread to receive SportMessage events; onDestroy
        // undoes it.
        EventBusUtils.registerIfAbsent(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exercise_type);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregisterIfRegistered(this);
        // After detaching, later presenter requests return early.
        if (presenter != null)
            presenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage sportMessage) {
        // Any non-blank message closes the screen; a blank one is ignored.
        if (!StringUtils.isBlank(sportMessage.getMessage())) {
            finish();
        }
    }

    @OnClick({R.id.top_button, R.id.middle_button, R.id.next_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_button:
                break;
            case R.id.middle_button:
                break;
            case R.id.next_button:
                if (request == null) {
                    launchActivity(ExerciseTimeActivity.class);
                } else {
                    // After a successful load this is the first type's name, unless the adapter's
                    // selection has changed since.
                    request.setType(adapter.getSelectedName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("request", request);
                    launchActivityWithBundle(ExerciseTimeActivity.class, bundle);
                }

                break;
        }
    }

    @Override
    public void onResult(okhttp3.ResponseBody httpResponse, int requestCode) {
        try {
            JSONObject object = new JSONObject(httpResponse.string());
            // Status is compared as a string for the error codes: -97 shows an expired-login
            // toast, opens LoginActivity and closes this screen.
            if (object.getString("status").equals("-97")){
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }

            // -99, -98 and -96 show a server-busy toast and leave the list as it is.
            if (object.getString("status").equals("-99")
                    ||object.getString("status").equals("-98")
                    ||object.getString("status").equals("-96")){
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // Only status 1 loads data; a null or empty list leaves the adapter untouched, and any
            // other status is ignored without a message.
            if (object.getInt("status") == 1) {
                exerciseTypes = JsonUtils.parseArray(object.getString("data"), ExerciseModel.class);
                if (exerciseTypes != null) {
                    if (exerciseTypes.size() > 0) {
                        adapter.setSelectedName(exerciseTypes.get(0).getName());
                        adapter.replaceData(exerciseTypes);
                    }
                }
            }
        } catch (Exception e) {
            // Bad JSON, a missing status key or a failed body read end here and are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {

    }
}
