/*
 * Drives a gym home screen: a pull-to-refresh container, a body-data panel whose weight, body-fat
 * and score figures can be masked, a recommended exercise, up to three recent exercises and the
 * member's current course. initView makes a SportDataPresenter that is given this activity and
 * asks it to load the home data. onResult receives each reply with a request code: 52 fills the
 * screen, and 73 or 85 open a lesson detail. Values kept from the code-52 reply, such as
 * lessonState, makeClass and the raw figure strings, feed the click handler and the mask toggle,
 * so they keep their defaults until that reply arrives.
 */
package com.obvelix.exercise.module.home;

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
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Exercise;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.MakeClass;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.BodyTestActivity;
import com.obvelix.exercise.module.sport.MakeTimetableActivity;
import com.obvelix.exercise.module.sport.SportDataPresenter;
import com.obvelix.exercise.module.sport.SportDetailActivity;
import com.obvelix.exercise.module.sport.SportDetailContract;
import com.obvelix.exercise.module.sport.TimetableDetailActivity;
import com.obvelix.exercise.module.sport.adapter.ExerciseAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;
import com.obvelix.exercise.widget.MyScrollview;

import okhttp3.ResponseBody;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import org.json.JSONObject;

/**
 * 新健身房
 */
public class NewSportActivity extends BaseActivity implements SportDetailContract {
    @BindView(R.id.ptr_home_gym)
    PtrClassicFrameLayout ptrHomeGym;
    @BindView(R.id.src)
    MyScrollview src;
    @BindView(R.id.iv_sport_visi)
    ImageView ivSportVisi;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.tv_beal)
    TextView tvBeal;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_sport_day)
    TextView tvSportDay;
    @BindView(R.id.tv_sport_kcal)
    TextView tvSportKcal;
    @BindView(R.id.lin_recom)
    LinearLayout linRecom;
    @BindView(R.id.tv_recom)
    TextView tvRecom;
    @BindView(R.id.rv_sport)
    RecyclerView rvSport;
    @BindView(R.id.tv_make_class_name)
    TextView tvMakeClassName;
    @BindView(R.id.tv_make_class_diff)
    TextView tvMakeClassDiff;
    @BindView(R.id.tv_make_class_date)
    TextView tvMakeClassDate;
    @BindView(R.id.tv_make_class_sport_name)
    TextView tvMakeClassSportName;
    @BindView(R.id.ll_my_class)
    LinearLayout llMyClass;
    @BindView(R.id.ll_next_sport)
    LinearLayout llNextSport;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_line_make)
    TextView tvLineMake;
    @BindView(R.id.tv_remake_class)
    TextView tvRemakeClass;
    @BindView(R.id.iv_make)
    ImageView ivMake;
    @BindView(R.id.tv_make_class)
    TextView tvMakeClass;
    @BindView(R.id.ll_make_class)
    LinearLayout llMakeClass;
    @BindView(R.id.tv_sport_joint)
    TextView tvSportJoint;

    private int pageIndex = 0, pageCount = 0;
    private boolean loading = false;
    private ExerciseAdapter exerciseAdapter;
    /**
     * Recommended exercise from a home reply. The recommendation row opens its detail only while
     * this is non-null.
     */
    private Exercise recomExercise;
    /**
     * Course from the last home reply. Its after entry supplies the group id that the next-sport
     * row opens.
     */
    private MakeClass makeClass;
    /**
     * Whether weight, body fat and score are shown or masked with "***". It is read from
     * SharedPrefsUtils on start and written back on every toggle.
     */
    boolean sportVisible=false;
    /**
     * Set from the home reply's lessonState and passed as a string to the timetable and
     * lesson-detail screens. It is 0 until the first successful home reply.
     */
    private int lessonState;
    /**
     * Raw figures from the last home reply. They are kept so that unmasking can restore weight,
     * bodyFat and score without another request.
     */
    String weight,score,bodyFat,joinCount,day,consumeKcal;
    SportDataPresenter presenter;
    List<Exercise> latelyList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport);
        ButterKnife.bind(this);
        // initView reads the bound views, so it must run after ButterKnife.bind.
        initView();
    }

    protected void initView() {
        presenter = new SportDataPresenter(this);
        ptrHomeGym.setLastUpdateTimeRelateObject(this);
        ptrHomeGym.setResistance(1.7f);
        // The header must be pulled past 1.2 times its height to refresh. With pull-to-refresh
        // off, the refresh starts on release rather than while pulling, and the header stays shown
        // until refreshComplete is called.
        ptrHomeGym.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrHomeGym.setDurationToClose(200);
        ptrHomeGym.setDurationToCloseHeader(1000);
        ptrHomeGym.setPullToRefresh(false);
        ptrHomeGym.setKeepHeaderWhenRefresh(true);
        ptrHomeGym.setPtrHandler(new NewSportActivityRefreshHandler(this));
        ptrHomeGym.disableWhenHorizontalMove(true);
        // A stored value of "gone" starts with the figures masked. Any other stored value, and the
        // empty value, starts with them shown.
        if (!SharedPrefsUtils.getVisi(activity).equals("")&&SharedPrefsUtils.getVisi(activity)!=null){
            if (SharedPrefsUtils.getVisi(activity).equals("gone")){
                sportVisible=false;
            }else{
                sportVisible=true;
            }
        }else{
            sportVisible=true;
        }

        Log.e("isVisi111", "initView:"+sportVisible +"  "+SharedPrefsUtils.getVisi(activity)+"  AAA");
        // The home reply comes back through onResult with request code 52.
        presenter.loadSportHome();

        exerciseAdapter = new ExerciseAdapter(activity);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvSport.setLayoutManager(manager);
        rvSport.setAdapter(exerciseAdapter);
        exerciseAdapter.setOnItemClickListener(new NewSportActivitySportItemClickListener(this));
    }

    @OnClick({ R.id.tv_make_class, R.id.ll_make_class,R.id.tv_remake_class,R.id.ll_my_class, R.id.ll_next_sport,R.id.iv_sport_visi,R.id.tv_body_test,R.id.lin_recom})
    public void onViewClicked(View view) {
        // Every case starts from the same empty Bundle. The three make-class entries send
        // lessonState as a string, so before the home reply has arrived they send "0".
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_make_class:
                Log.e("requestSuccess", "requestSuccess: "+lessonState);
                bundle.putString("lessonState", lessonState + "");
                launchActivityWithBundle(MakeTimetableActivity.class, bundle);
                break;
            case R.id.ll_make_class:
                Log.e("requestSuccess", "requestSuccess: "+lessonState);
                bundle.putString("lessonState",lessonState+"");
                launchActivityWithBundle(MakeTimetableActivity.class, bundle);
                break;
            case R.id.iv_sport_visi:
                // Example: while the figures are shown, a tap makes the three views read "***" and
                // stores "gone", so the next start begins masked. A second tap restores the
                // strings kept from the last home reply and stores "visi".
                if (sportVisible){
                    ivSportVisi.setImageResource(R.mipmap.iv_close_sport);
                    SharedPrefsUtils.setVisi(activity,"gone");
                    tvWeight.setText("***");
                    tvFat.setText("***");
                    tvBeal.setText("***");
                    sportVisible=false;
                }else{
                    ivSportVisi.setImageResource(R.mipmap.iv_open_sport);
                    SharedPrefsUtils.setVisi(activity,"visi");
                    tvWeight.setText(weight);
                    tvFat.setText(bodyFat);
                    tvBeal.setText(score);
                    sportVisible=true;
                }
                break;
            case R.id.tv_remake_class:
                Log.e("requestSuccess", "requestSuccess: "+lessonState);
                bundle.putString("lessonState", lessonState + "");
                launchActivityWithBundle(MakeTimetableActivity.class, bundle);
                break;
            case R.id.ll_my_class:
                Log.e("requestSuccess", "onViewClicked: 点击事件");
                // Asks the presenter for the member lesson. Its reply is handled by onResult,
                // where codes 73 and 85 both open the lesson detail.
                presenter.getMemberLesson(1);
                break;
            case R.id.ll_next_sport:
                // Opens the next session only when the course has an after entry with a positive
                // group id. Otherwise the tap does nothing.
                if (makeClass != null && makeClass.getAfter() != null && makeClass.getAfter().getGroup_id() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", makeClass.getAfter().getGroup_id());
                    launchActivityWithBundle(SportDetailActivity.class, bundle1);
                }
                break;
            case R.id.lin_recom:
                // Until a recommendation has been received, the tap does nothing.
                if (recomExercise!=null){
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", recomExercise.getId());
                    launchActivityWithBundle(SportDetailActivity.class, bundle1);
                }
                break;
            case R.id.tv_body_test:
                launchActivity(BodyTestActivity.class);
                break;
        }
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int i) {
        // Ends the pull-to-refresh state. The progress value is not used.
        ptrHomeGym.refreshComplete();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onResult(ResponseBody response, int what) {
        // The refresh is ended before parsing, so the header closes even when the body cannot be
        // read or parsed.
        ptrHomeGym.refreshComplete();
        try {
            // The body is read once here. Any failure from this point jumps to the catch, and
            // views already updated stay as they are.
            JSONObject json = new JSONObject(response.string());
            // Status is compared as a string for -97, -98, -99 and -96, and as an int for 1. Any
            // other status is ignored. -97 sends the user to login and closes this screen.
            if (json.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (json.getString("status").equals("-99") || json.getString("status").equals("-98") || json.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else if (json.getInt("status") == 1) {
                if (what == 52) {//请求健身房主界面
                    // recomExercise is parsed only when the response has a "recom" key.
                    // Otherwise it keeps the value from the previous load.
                    if (json.has("recom")) {
                        recomExercise = JsonUtils.parseObject(json.getString("recom"), Exercise.class);
                    }
                    // Every key from lessonState to consume must be present. getInt and getString
                    // throw when one is missing, and the views below then stay unchanged.
                    lessonState = json.getInt("lessonState");
                    weight = json.getString("weight");
                    score = json.getString("score");
                    bodyFat = json.getString("pbf");
                    joinCount = json.getString("joinCount");
                    day = json.getString("day");
                    consumeKcal = json.getString("consume");

                    tvSportDay.setText(joinCount);
                    tvSportKcal.setText(consumeKcal);
                    tvSportJoint.setText( "加入九炼健身已"+day +"天");
                    Log.e("isVisi222", "initView:"+sportVisible);
                    // The mask state chosen at start or by the last toggle decides whether the
                    // fresh figures are shown or replaced by "***".
                    if (sportVisible){
                        tvWeight.setText(weight);
                        tvFat.setText(bodyFat);
                        tvBeal.setText(score);
                    }else{
                        tvWeight.setText("***");
                        tvFat.setText("***");
                        tvBeal.setText("***");
                    }
                    if (recomExercise != null) {
                        tvRecom.setText(recomExercise.getAction_name());
                        linRecom.setVisibility(View.VISIBLE);
                    } else {
                        linRecom.setVisibility(View.GONE);
                    }
                    // At most three recent exercises are shown: a list of five shows its first
                    // three. A null or empty list shows the no-data view instead.
                    latelyList = JsonUtils.parseArray(json.getString("lately"), Exercise.class);
                    if (latelyList != null && latelyList.size() > 0) {
                        if (latelyList.size() > 3) {
                            exerciseAdapter.replaceData(latelyList.subList(0, 3));
                        } else {
                            exerciseAdapter.replaceData(latelyList);
                        }
                        llNodata.setVisibility(View.GONE);
                        rvSport.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.VISIBLE);
                        rvSport.setVisibility(View.GONE);
                    }

                    // A course with a non-blank lesson name replaces the make-class prompt with
                    // the course card, and the next-sport row also needs an after entry. Otherwise
                    // the prompt comes back and both course rows are hidden.
                    makeClass = JsonUtils.parseObject(json.getString("course"), MakeClass.class);
                    if (makeClass != null && !StringUtils.isBlank((CharSequence) makeClass.getLessonName())) {
                        llMakeClass.setVisibility(View.GONE);
                        tvLineMake.setVisibility(View.GONE);
                        llMyClass.setVisibility(View.VISIBLE);
                        tvMakeClassName.setText(makeClass.getLessonName());
                        tvMakeClassDiff.setText(makeClass.getAims()+" • "+makeClass.getDiff());
                        if (makeClass.getAfter() != null) {
                            llNextSport.setVisibility(View.VISIBLE);
                            tvMakeClassSportName.setText(makeClass.getAfter().getName());
                            tvMakeClassDate.setText(makeClass.getAfter().getDate());
                        } else {
                            llNextSport.setVisibility(View.GONE);
                        }
                    } else {
                        llMakeClass.setVisibility(View.VISIBLE);
                        tvLineMake.setVisibility(View.VISIBLE);
                        llMyClass.setVisibility(View.GONE);
                        llNextSport.setVisibility(View.GONE);
                    }
                } else if (what == 73) {//我的课程表
                    // Codes 73 and 85 are handled the same way: the data object becomes a Lesson
                    // and opens its detail.
                    openLessonDetail(JsonUtils.parseObject(json.getString("data"), Lesson.class));
                }  else if ( what == 85) {//请求跳转课程详情
                    openLessonDetail(JsonUtils.parseObject(json.getString("data"), Lesson.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Does nothing for a null lesson. Otherwise it opens the timetable detail with the lesson,
     * type 1 and the current lessonState.
     */
    private void openLessonDetail(Lesson lesson) {
        if (lesson != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("lesson", lesson);
            bundle.putInt("type", 1);
            bundle.putString("lessonState", lessonState+"");
            launchActivityWithBundle(TimetableDetailActivity.class, bundle);
        }
    }

}
