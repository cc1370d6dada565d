/*
 * Entry screen for requesting a custom timetable. initView registers the activity on EventBus,
 * which onDestroy undoes, and reads lessonState from the intent; any SportMessage with non-blank
 * text closes the screen. The request button opens ExerciseGoalActivity only when no request is
 * pending, and the other button only shows a toast saying the feature has been removed.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeTimetableActivity extends BaseActivity {
    /**
     * Null or "1" lets the user make a new request; any other value means one is already pending.
     */
    private String lessonState;

    protected void initView() {
        setTitleText("定制您的专属课表");
        EventBusUtils.registerIfAbsent(this);
        lessonState = getIntent().getStringExtra("lessonState");

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_timetable);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregisterIfRegistered(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage message) {
        if (!StringUtils.isBlank(message.getMessage())) {
            finish();
        }
    }

    @OnClick({R.id.tv_make_unavailable,R.id.rv_exercise_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_make_unavailable:
                ToastUtils.show(this,"该功能已下架!");
                break;
            case R.id.rv_exercise_request:
                // Example: lessonState "2" shows the pending toast, while null or "1" builds the
                // request.
                if (lessonState!=null&&!lessonState.equals("1")){
                    ToastUtils.show(this, "您已有课程请求，教练正在处理中！");

                }else {
                    // ExerciseGoalActivity receives request type 2 under "request" and the string
                    // "1" under "type".
                    LessonRequest lessonRequest = new LessonRequest();
                    lessonRequest.setRequestType(2);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("request",lessonRequest);
                    bundle.putString("type", "1");
                    launchActivityWithBundle(ExerciseGoalActivity.class, bundle);
                }

                break;
        }
    }
}
