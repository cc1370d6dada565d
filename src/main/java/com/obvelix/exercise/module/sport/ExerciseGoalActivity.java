/*
 * One step of building a lesson: picking a goal. initView reads the "request" and "type" extras,
 * asks the presenter for type 1 data and registers for EventBus; the goal list then arrives
 * through onResult. Tapping ll_gym3 either forwards the updated LessonRequest to
 * ExerciseTimeActivity when type is "1", or has the presenter create a system lesson from the
 * selected goal; a reply with id 84 opens TimetableDetailActivity. A non-blank SportMessage closes
 * this screen, and a failed reply broadcasts one so other subscribed screens close too.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ExerciseModel;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.ExerciseGoalAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

//运动目标---新增课程
public class ExerciseGoalActivity extends BaseActivity implements SportDetailContract{
    @BindView(R.id.rv_exercise_goal)
    RecyclerView rvExerciseGoal;

    private ExerciseGoalAdapter goalAdapter;
    private List<ExerciseModel> models = new ArrayList<>();
    SportDataPresenter presenter;
    /**
     * Null when the screen is opened without a "request" extra. The type "1" path creates one on
     * demand before writing the goal into it.
     */
    private LessonRequest lessonRequest;
    /**
     * Read once from the intent. The ll_gym3 handler calls equals on it, so the launching screen
     * must supply a "type" string.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_goal);
        ButterKnife.bind(this);
        initView();
    }



    protected void initView() {
        lessonRequest= (LessonRequest) getIntent().getSerializableExtra("request");
        type = getIntent().getStringExtra("type");
        presenter = new SportDataPresenter(this);
        presenter.getType(1);
        goalAdapter = new ExerciseGoalAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvExerciseGoal.setLayoutManager(manager);
        rvExerciseGoal.setAdapter(goalAdapter);
        // Paired with unregisterIfRegistered in onDestroy, so this screen only receives
        // SportMessage events while it exists.
        EventBusUtils.registerIfAbsent(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregisterIfRegistered(this);
        if (presenter!=null)
        presenter.detachView();
    }

    /**
     * Delivered on the main thread. Any message with non-blank text finishes the activity,
     * including the "aa" message this class posts itself in onResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage msg) {
        if (!StringUtils.isBlank(msg.getMessage())){
            finish();
        }

    }

    @OnClick({R.id.ll_left3, R.id.ll_lingluo3, R.id.ll_qixie3, R.id.ll_gym3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left3:
                finish();
                break;
            case R.id.ll_gym3:
                // With type "1", the selected goal is stored on the request and both request and
                // type are passed to ExerciseTimeActivity under the same extra keys; this screen
                // stays open. With any other type, the lesson is created at once from the selected
                // goal name.
                if (type.equals("1")){
                    if (lessonRequest==null){
                        lessonRequest = new LessonRequest();
                    }
                    lessonRequest.setGoal(goalAdapter.getSelectedName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("request",lessonRequest);
                    bundle.putString("type",getIntent().getStringExtra("type"));
                    Log.e("onViewClickedonViewClicked", "onViewClicked: "+lessonRequest );
                    launchActivityWithBundle(ExerciseTimeActivity.class,bundle);
                }else{
                    presenter.createSystemLesson(goalAdapter.getSelectedName());
                }

                break;
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onProgress(int progress) {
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
                // Id 84 takes the lesson branch: data is parsed as a single Lesson and passed to
                // TimetableDetailActivity with type -1, and this screen finishes. Any other
                // successful id is read as the goal list.
                if (id == 84) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("lesson", (Serializable) JsonUtils.parseObject(object.getString("data"), Lesson.class));
                    Log.e("requestSuccess", "requestSuccess: "+JsonUtils.parseObject(object.getString("data"), Lesson.class));
                    bundle.putInt("type", -1);
                    launchActivityWithBundle(TimetableDetailActivity.class, bundle);
                    finish();
                } else {
                    models = JsonUtils.parseArray(object.getString("data"), ExerciseModel.class);
                    if (models != null && models.size() > 0) {
                        // Preselects the first goal's name before replacing the rows. A null or
                        // empty list leaves both the selection and the rows as they were.
                        goalAdapter.setSelectedName(models.get(0).getName());
                        goalAdapter.replaceData(models);
                    }
                }
            }else {
                // Reached for any status other than 1 and the codes handled above. It shows the
                // server's msg if one is present, then posts SportMessage "aa" so every subscribed
                // screen, ExerciseGradeActivity among them, finishes, and finally closes this one.
                if (object.has("msg"))
                ToastUtils.show(activity,object.getString("msg"));
                org.greenrobot.eventbus.EventBus.getDefault().post(new SportMessage("aa"));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
