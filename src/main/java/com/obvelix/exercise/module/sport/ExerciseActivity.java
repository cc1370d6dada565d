/*
 * Drives the sport home screen. initView sets up pull-to-refresh, shows the counters from App,
 * asks the presenter for home data and registers for SportMessage events. onResult handles every
 * presenter reply and switches on its type: 52 fills the recommended exercise, up to three recent
 * exercises and the course panel, while 73 and 85 open a lesson detail. recomExercise, makeClass
 * and lessonState come from a type-52 reply and are read later by click handlers and showLesson.
 * Until that reply arrives those clicks do nothing, or pass lessonState 0. The EventBus
 * registration made in initView is removed in onDestroy.
 */
package com.obvelix.exercise.module.sport;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Exercise;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.MakeClass;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.ExerciseAdapter;
import com.obvelix.exercise.utils.DateUtil;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StepCountCheckUtil;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;
import com.obvelix.exercise.widget.MyScrollview;

import okhttp3.ResponseBody;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ExerciseActivity extends BaseActivity implements ExerciseView {

    @BindView(R.id.svSport) MyScrollview svSport;
    @BindView(R.id.tvSport) TextView tvSport;
    @BindView(R.id.tvWeekendSport) TextView tvWeekendSport;
    @BindView(R.id.iv_sport_intro) ImageView ivSportIntro;
    @BindView(R.id.tv_gym_days) TextView tvGymDays;
    @BindView(R.id.tv_recom) TextView tvRecom;
    @BindView(R.id.ll_makeClass) LinearLayout llMakeClass;
    @BindView(R.id.ll_my_class) LinearLayout llMyClass;
    @BindView(R.id.tv_makeClass_name) TextView tvMakeClassName;
    @BindView(R.id.tv_makeClass_diff) TextView tvMakeClassDiff;
    @BindView(R.id.tv_makeClass_sportname) TextView tvMakeClassSportName;
    @BindView(R.id.tv_makeClass_date) TextView tvMakeClassDate;
    @BindView(R.id.ll_next_sport) LinearLayout llNextSport;
    @BindView(R.id.rv_sport) RecyclerView rvSport;
    @BindView(R.id.ptr_sport_gym) PtrClassicFrameLayout ptrSportGym;
    @BindView(R.id.tv_line_make) TextView tvLineMake;
    @BindView(R.id.tv_line_my) TextView tvLineMy;
    @BindView(R.id.tv_line_next) TextView tvLineNext;
    @BindView(R.id.ll_nodata) LinearLayout llNodata;
    @BindView(R.id.iv_sport_permission) TextView ivSportPermission;
    /**
     * Holds the course from the last type-52 reply. It is null before one arrives or when "course"
     * parses to null, and the ll_next_sport click reads it.
     */
    private MakeClass makeClass;
    /**
     * Holds the recommendation from the last type-52 reply. The ll_immediately_make click does
     * nothing while it is null.
     */
    private Exercise recomExercise;
    private ExerciseAdapter adapter;
    SportDataPresenter presenter;
    /**
     * Both counters start from App.getMode() and App.getFlag() and grow only through SportMessage
     * times. Refreshing home data does not reset them.
     */
    private int sportCount = 0;
    private int weekendSportCount = 0;
    List<Exercise> exercises;
    /**
     * Holds the lessonState from the last type-52 reply, 0 before one arrives. It is sent as text
     * to MakeTimetableActivity and TimetableDetailActivity.
     */
    private int lessonState;
    /**
     * Set once in initView. While it is false, the two step-count entries ignore taps.
     */
    private boolean stepCountEnabled = false;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);
        ButterKnife.bind(this);

        initView();
    }

    protected void initView() {
        setTitleText("星跃运动");


        stepCountEnabled = StepCountCheckUtil.isStepCounterSupported(this);

        ptrSportGym.setLastUpdateTimeRelateObject(this);
        // The header refreshes once pulled to 1.2 times its height, with resistance 1.7.
        // setPullToRefresh(false) makes it fire on release, not during the pull. The kept header
        // stays open until refreshComplete runs in onResult or onProgress.
        ptrSportGym.setResistance(1.7F);
        ptrSportGym.setRatioOfHeaderHeightToRefresh(1.2F);
        ptrSportGym.setDurationToClose(200);
        ptrSportGym.setDurationToCloseHeader(1000);
        ptrSportGym.setPullToRefresh(false);
        ptrSportGym.setKeepHeaderWhenRefresh(true);
        ptrSportGym.setPtrHandler(new ExerciseActivityRefreshHandler(this));

        // Shows the values from App right away. onEventThread adds to them later.
        sportCount = App.getMode();
        weekendSportCount = App.getFlag();
        tvSport.setText("" + sportCount);
        tvWeekendSport.setText("" + weekendSportCount);

        presenter = new SportDataPresenter(this);
        presenter.loadSportHome();
        adapter = new ExerciseAdapter(this);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        rvSport.setLayoutManager(linearLayoutManager);
        rvSport.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExerciseActivityItemClickListener(this));

        if (ModelCacheUtils.loadUser() != null
                && !StringUtils.isBlank((CharSequence) ModelCacheUtils.loadUser().getRegtime())) {
            // Only the date part before the first space of regtime goes to DateUtil.daysSince.
            // With no cached user or a blank regtime, the layout's text remains.
            tvGymDays.setText(DateUtil.daysSince(ModelCacheUtils.loadUser().getRegtime().split(" ")[0]) + "");
        }
        EventBusUtils.registerIfAbsent(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops SportMessage events from reaching an activity that is being
        // destroyed.
        EventBusUtils.unregisterIfRegistered(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage message) {
        String msg = message.getMessage();
        if (!StringUtils.isBlank((CharSequence) msg)) {
            if (msg.equals("1")) {
                finish();
                return;
            }
            if (message.getTime() > 0) {
                sportCount = sportCount + message.getTime();
                weekendSportCount = weekendSportCount + message.getTime();
                tvSport.setText("" + sportCount);
                tvWeekendSport.setText("" + weekendSportCount);
            }
            presenter.loadSportHome();
        }
    }

    /**
     * The two cases with numeric ids both open MakeTimetableActivity, passing lessonState as text.
     */
    @OnClick({R.id.ll_exercise, R.id.ll_exercise_store, R.id.ll_immediately_make, 2131297917, 2131298077, R.id.ll_my_class
            , R.id.ll_next_sport})
    public void onViewClicked(final View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.ll_exercise: {
                // The step screen opens only on a device with a step counter running Lollipop or
                // later. Otherwise the tap does nothing.
                if (stepCountEnabled) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        launchActivity(SportDayActivity.class);
                    }
                }

                break;
            }
            case R.id.ll_exercise_store: {
                if (stepCountEnabled) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        launchActivity(SportDayActivity.class);
                    }
                }
                break;
            }
            case R.id.ll_immediately_make: {
                // Needs a type-52 reply that carried "recom". The recommended exercise's id is
                // sent to SportDetailActivity.
                if (recomExercise != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", recomExercise.getId());
                    launchActivityWithBundle(SportDetailActivity.class, bundle2);
                }
                break;
            }
            case 2131297917: {
                Log.e("requestSuccess", "requestSuccess: " + lessonState);
                bundle.putString("lessonState", lessonState + "");
                launchActivityWithBundle(MakeTimetableActivity.class, bundle);
                break;
            }
            case 2131298077: {
                Log.e("requestSuccess", "requestSuccess: " + lessonState);
                bundle.putString("lessonState", lessonState + "");
                launchActivityWithBundle(MakeTimetableActivity.class, bundle);
                break;
            }
            case R.id.ll_my_class: {
                // The member lesson request answers through onResult.
                presenter.getMemberLesson(1);
                break;
            }
            case R.id.ll_next_sport: {
                // Nothing opens when there is no course, no next session, or the group id is 0 or
                // below.
                if (makeClass == null || makeClass.getAfter() == null || makeClass.getAfter().getGroup_id() <= 0) {
                    break;
                }

                Bundle bundle2 = new Bundle();
                bundle2.putInt("id", makeClass.getAfter().getGroup_id());
                launchActivityWithBundle(SportDetailActivity.class, bundle2);
                break;
            }


        }
    }

    @Override
    public void onFinish() {
        // The presenter calls onFinish to show loading, and onStart2 to dismiss it when a reply or
        // an error arrives.
        showLoading();
    }

    @Override
    public void onProgress(int errorCode) {
        // Errors also end the refresh animation, so the header does not stay open after a failed
        // request.
        ptrSportGym.refreshComplete();
    }

    @Override
    public void onResult(ResponseBody response, int type) {
        // Refresh is ended before parsing, so every early return and exception below still closes
        // the header.
        ptrSportGym.refreshComplete();
        try {
            JSONObject json = new JSONObject(response.string());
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

            if (json.getInt("status") == 1) {
                // Types 73 and 85 are handled the same way: the "data" object opens the lesson
                // detail.
                if (type == 73) {
                    Lesson lesson = JsonUtils.parseObject(json.getString("data"), Lesson.class);
                    showLesson(lesson);
                } else if (type == 52) {
                    recomExercise = JsonUtils.parseObject(json.getString("recom"), Exercise.class);
                    // getInt throws if "lessonState" is missing. Control then jumps to the catch,
                    // so the list and the course panel below are not updated.
                    lessonState = json.getInt("lessonState");
                    if (recomExercise != null) {
                        tvRecom.setText(recomExercise.getAction_name());
                    }

                    exercises = JsonUtils.parseArray(json.getString("lately"), Exercise.class);
                    if (exercises != null && exercises.size() > 0) {
                        // Only the first three "lately" entries are shown. With five, indices 0 to
                        // 2 go to the adapter as a subList view of exercises.
                        if (exercises.size() > 3) {
                            adapter.replaceData(exercises.subList(0, 3));
                        } else {
                            adapter.replaceData(exercises);
                        }
                        llNodata.setVisibility(View.GONE);
                        rvSport.setVisibility(View.VISIBLE);
                    } else {
                        // A null or empty "lately" switches to the no-data view in place of the
                        // list.
                        llNodata.setVisibility(View.VISIBLE);
                        rvSport.setVisibility(View.GONE);
                    }

                    makeClass = JsonUtils.parseObject(json.getString("course"), MakeClass.class);
                    // A course with a non-blank lesson name shows the my-class panel and hides the
                    // make-class one. Otherwise the reverse happens, and the next-session row is
                    // hidden too.
                    if (makeClass != null && !StringUtils.isBlank((CharSequence) makeClass.getLessonName())) {
                        llMakeClass.setVisibility(View.GONE);
                        tvLineMake.setVisibility(View.GONE);
                        llMyClass.setVisibility(View.VISIBLE);
                        tvLineMy.setVisibility(View.VISIBLE);
                        tvMakeClassName.setText(makeClass.getLessonName());
                        tvMakeClassDiff.setText(makeClass.getAims() + " • " + makeClass.getDiff());

                        // The next-session row shows only when the course carries an "after"
                        // entry.
                        if (makeClass.getAfter() != null) {
                            llNextSport.setVisibility(View.VISIBLE);
                            tvLineNext.setVisibility(View.VISIBLE);
                            tvMakeClassSportName.setText(makeClass.getAfter().getName());
                            tvMakeClassDate.setText(makeClass.getAfter().getDate());
                        } else {
                            llNextSport.setVisibility(View.GONE);
                            tvLineNext.setVisibility(View.GONE);
                        }

                    } else {
                        llMakeClass.setVisibility(View.VISIBLE);
                        tvLineMake.setVisibility(View.VISIBLE);
                        llMyClass.setVisibility(View.GONE);
                        tvLineMy.setVisibility(View.GONE);
                        llNextSport.setVisibility(View.GONE);
                        tvLineNext.setVisibility(View.GONE);
                    }
                } else if (type == 85) {
                    Lesson lesson = JsonUtils.parseObject(json.getString("data"), Lesson.class);
                    showLesson(lesson);
                }
            }

        } catch (Exception e) {
            // Errors are only printed here. The refresh has already been ended above.
            e.printStackTrace();
        }
    }

    private void showLesson(Lesson lesson) {
        // A null lesson opens nothing. Otherwise it is sent as a Serializable with type 1 and the
        // current lessonState.
        if (lesson != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("lesson", lesson);
            bundle.putInt("type", 1);
            bundle.putString("lessonState", lessonState + "");
            launchActivityWithBundle(TimetableDetailActivity.class, bundle);
        }
    }


    @Override
    public void onStart2() {
        dismissDialog();
    }

}
