/*
 * One step of building a lesson: picking a grade. initView reads the "request" and "type" extras,
 * asks the presenter for type 2 data and registers for EventBus. onResult fills the list,
 * preselects the first name and writes that name into the request's type. Tapping tv_primary
 * stores the selected grade on the request and issues a type 3 request through ApiService, whose
 * result goes to ExerciseGradeObserver. A non-blank SportMessage, such as the one
 * ExerciseGoalActivity posts after a failed reply, closes this screen.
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
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

//年级选择---新增课程
public class ExerciseGradeActivity extends BaseActivity implements SportDetailContract{

    @BindView(R.id.rv_exercise_grade)
    RecyclerView rvExerciseGrade;


    LessonRequest lessonRequest;
    List<ExerciseModel> models = new ArrayList<>();
    private String type;
    private ExerciseGoalAdapter goalAdapter;
    SportDataPresenter presenter;
    /**
     * Set to 2 in initView and used only as the argument to the presenter's getType.
     */
    private int grade;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_grade);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        lessonRequest = (LessonRequest) getIntent().getSerializableExtra("request");
        type = getIntent().getStringExtra("type");
        presenter = new SportDataPresenter(this);
        grade =2;
        presenter.getType(grade);
        goalAdapter = new ExerciseGoalAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvExerciseGrade.setLayoutManager(manager);
        rvExerciseGrade.setAdapter(goalAdapter);
        EventBusUtils.registerIfAbsent(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregisterIfRegistered(this);
        if (presenter!=null)
        presenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage msg) {
        if (!StringUtils.isBlank(msg.getMessage())){
            finish();
        }

    }



    @OnClick({R.id.tv_beginner, R.id.tv_proficient, R.id.tv_skilled, R.id.tv_primary})
    public void onViewClicked(View view) {
        // Only tv_primary has a case; clicks on the other three bound ids are ignored.
        switch (view.getId()) {
            case R.id.tv_primary://下一步

                // Without a request from the launching screen, this opens ExerciseTypeActivity
                // instead and leaves this screen open.
                if (lessonRequest==null) {
                    launchActivity(ExerciseTypeActivity.class);
                    return;
                }

               lessonRequest.setGrade(goalAdapter.getSelectedName());
                requestGrades(3);
                break;
        }
    }

    /**
     * The parameter type shadows the type field, so the intent's "type" extra is not what gets
     * sent. The request carries the token from App and the given number as a string, runs on the
     * io scheduler, and is delivered to ExerciseGradeObserver on the main thread.
     */
    private void requestGrades(int type) {
        HashMap<String,String> map= new HashMap<>();
        map.put("token", App.getToken());
        map.put("type",String.valueOf(type));
        ApiService.actionGetType(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExerciseGradeObserver(this));

    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    /**
     * Every call shows the network-failure toast; the progress value itself is not used.
     */
    @Override
    public void onProgress(int progress) {
        ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int id) {
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")){//登录过期需要重新登录
                ToastUtils.show(activity,"您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (object.getString("status").equals("-99") || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {
                ToastUtils.show(activity,"服务器繁忙，请稍后再试");
                return;
            }
            if (object.getInt("status") == 1) {
                models = JsonUtils.parseArray(object.getString("data"), ExerciseModel.class);
                if (models != null && models.size() > 0) {
                    goalAdapter.setSelectedName(models.get(0).getName());
                    goalAdapter.replaceData(models);
                    // The first grade's name is written into the request's type as soon as the
                    // list loads, before the user picks anything. This step needs lessonRequest to
                    // be non-null; if it is null, the exception lands in the catch after the list
                    // is already shown.
                    lessonRequest.setType(models.get(0).getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
