/*
 * Drives a pull-to-refresh screen that shows weight, body fat and score, training totals, a
 * recommended exercise, up to three recent exercises, and a course card or a prompt to make one.
 * onCreateView inflates the layout, binds it with Butter Knife and runs initView, which builds the
 * presenter, sets up the refresh header, reads the saved masking choice and asks for the home
 * data. onResult checks a reply's status, then branches on the request code to fill the views or
 * open a lesson screen. The click handler reads fields set there, so taps before a successful
 * reply find them null or zero.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.Exercise;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.MakeClass;
import com.obvelix.exercise.module.login.LoginActivity;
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import org.json.JSONObject;

public class NewSportFragment extends BaseFragment implements SportDetailContract{

    @BindView(R.id.pull_refresh_view)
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

    private int scrollY = 0;
    private int scrollX = 0;
    private boolean loaded = false;
    /**
     * 推荐运动
     */
    private Exercise recommendExercise;
    /**
     * Created in initView with this fragment passed in as its SportDetailContract; every request
     * this class makes goes through it.
     */
    SportDataPresenter sportPresenter;
    /**
     * Read from the request code 52 reply and forwarded as a string extra to MakeTimetableActivity
     * and TimetableDetailActivity; it stays 0 until that reply arrives.
     */
    private int lessonState;
    /**
     * Parsed from the reply's course field; the ll_next_sport click only launches when this is
     * non-null, has an after entry and that entry's group id is above 0.
     */
    private MakeClass makeClass;
    private ExerciseAdapter exerciseAdapter;
    /**
     * Holds the whole parsed list; only its first three items are handed to the adapter.
     */
    List<Exercise> latelyExercises;

    /**
     * These raw strings from the last reply are kept so the masking toggle can put the real
     * figures back after showing ***; they stay null until a code 52 reply arrives.
     */
    String weight;
    String score;
    String bodyFat;
    String dayCount;
    String consume;
    String joinCount;

    /**
     * True means weight, body fat and score are shown, false means they read ***; initView sets it
     * from the saved preference and the iv_sport_visi click flips it and saves the new choice.
     */
    boolean visible2 = false;

    /**
     * Must run after Butter Knife binding because it uses ptrHomeGym and rvSport, which is why
     * onCreateView calls it right after bind.
     */
    protected void initView() {
        sportPresenter = new SportDataPresenter(this);
        ptrHomeGym.setLastUpdateTimeRelateObject(this);
        // A resistance of 1.7 makes the header move slower than the finger, refresh triggers once
        // the header is pulled to 1.2 times its height, and with pull-to-refresh off it starts on
        // release rather than mid-pull.
        ptrHomeGym.setResistance(1.7f);
        ptrHomeGym.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrHomeGym.setDurationToClose(200);
        ptrHomeGym.setDurationToCloseHeader(1000);
        ptrHomeGym.setPullToRefresh(false);
        ptrHomeGym.setKeepHeaderWhenRefresh(true);
        // refreshComplete, called in onResult and onProgress, is what closes the header again
        // after this handler's refresh.
        ptrHomeGym.setPtrHandler(new NewSportRefreshHandler(this));
        ptrHomeGym.disableWhenHorizontalMove(true);

        // An empty saved value counts as visible; only the exact value gone masks the figures, so
        // visi or any other value shows them.
        if (SharedPrefsUtils.getVisi(activity).equals("") || (SharedPrefsUtils.getVisi(activity) == null)) {
            visible2 = true;
        } else {
            if(SharedPrefsUtils.getVisi(activity).equals("gone")){
                visible2 = false;
            }else{
                visible2 = true;
            }
        }

        Log.e("isVisi111", "initView:" + visible2+"  "+SharedPrefsUtils.getVisi(activity)+"  AAA");

        // The load starts before the adapter exists; the code 52 branch of onResult calls
        // replaceData on exerciseAdapter, so that reply must not be handled before initView
        // finishes.
        sportPresenter.loadSportHome();



        exerciseAdapter = new ExerciseAdapter(getActivity());
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvSport.setLayoutManager(manager);
        rvSport.setAdapter(exerciseAdapter);
        exerciseAdapter.setOnItemClickListener(new NewSportItemClickListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout goes into the inherited rootView before binding, because Butter Knife looks
        // up every bound id under that root.
        rootView = inflater.inflate(R.layout.new_fragment_sport, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void loadData() {

    }


    @OnClick({R.id.tv_make_class, R.id.lin_recom, R.id.tv_remake_class, R.id.ll_my_class, R.id.ll_next_sport, R.id.iv_sport_visi, R.id.tv_physical, R.id.ll_make_class})
    public void onViewClicked(View view) {
        // This shared bundle is filled only by the three course-making ids at the end; the other
        // branches that launch a screen build their own bundles.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_sport_visi:
                // Flips the masking: when shown, it saves gone, swaps the icon to ic_visi and
                // replaces the three figures with ***; when hidden, it saves visi, swaps to
                // ic_visi_open and restores the strings kept from the last reply.
                if(visible2){
                    ivSportVisi.setImageResource(R.mipmap.ic_visi);
                    SharedPrefsUtils.setVisi(activity, "gone");
                    tvWeight.setText("***");
                    tvFat.setText("***");
                    tvBeal.setText("***");
                    visible2 = false;
                }else{
                    ivSportVisi.setImageResource(R.mipmap.ic_visi_open);
                    SharedPrefsUtils.setVisi(activity, "visi");
                    tvWeight.setText(weight);
                    tvFat.setText(bodyFat);
                    tvBeal.setText(score);
                    visible2 = true;
                }
                break;
            case R.id.lin_recom:
                // Ignored until a reply has supplied a recommendation; the exercise id travels as
                // the id extra to SportDetailActivity.
                if (recommendExercise != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", recommendExercise.getId());
                    launchActivityWithBundle(SportDetailActivity.class, bundle2);
                }
                break;
            case R.id.tv_physical:
                launchActivity(BodyTestActivity.class);
                break;
            case R.id.ll_my_class:
                Log.e("requestSuccess", "onViewClicked: 点击事件");
                // Launches nothing itself; it only asks the presenter for lesson data with
                // argument 1.
                sportPresenter.getMemberLesson(1);
                break;
            case R.id.ll_next_sport:
                // No course yet, a course without an after entry, or a group id of 0 or below each
                // leave the tap with no effect.
                if (makeClass != null && makeClass.getAfter() != null && makeClass.getAfter().getGroup_id() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", makeClass.getAfter().getGroup_id());
                    launchActivityWithBundle(SportDetailActivity.class, bundle1);
                }
                break;

            case R.id.tv_make_class:
            case R.id.tv_remake_class:
            case R.id.ll_make_class:
                Log.e("requestSuccess", "requestSuccess: " + lessonState);
                // The int becomes a string extra, for example 2 becomes "2", so the receiving
                // screen has to read it with getString.
                bundle.putString("lessonState", lessonState + "");
                launchActivityWithBundle(MakeTimetableActivity.class, bundle);
                break;

        }
    }

    @Override
    public void onProgress(int progress) {
        // Any progress callback ends the refresh animation.
        ptrHomeGym.refreshComplete();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        // The header is closed before parsing, so a reply that fails below still leaves the
        // refresh finished.
        ptrHomeGym.refreshComplete();
        try {
            // string() reads the whole body and can be used only once per response; a parse error
            // here or a missing key further down jumps to the catch, which prints the stack trace
            // and leaves the views as they were.
            JSONObject object = new JSONObject(response.string());
            // Error statuses are compared as strings: on -97 a toast reports an expired login,
            // LoginActivity starts and the host activity finishes.
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                // getInt also accepts the text "1", so status 1 passes whether sent as a number or
                // a string; any other status falls through with no feedback.
                if (object.getInt("status") == 1) {
                    // Codes 73 and 85 behave the same way: parse a Lesson from data and pass it to
                    // openLessonDetail.
                    if (requestCode == 73) {
                        Lesson lesson = JsonUtils.parseObject(object.getString("data"), Lesson.class);
                        openLessonDetail(lesson);
                    } else if (requestCode == 52) {
                        // Setting recommendExercise to null when recom is absent stops a
                        // recommendation from an earlier reply from staying clickable.
                        if (object.has("recom")) {
                            recommendExercise = JsonUtils.parseObject(object.getString("recom"), Exercise.class);
                        } else {
                            recommendExercise = null;
                        }
                        lessonState = object.getInt("lessonState");
                        //体测数据
                        weight = object.getString("weight");
                        score = object.getString("score");
                        bodyFat = object.getString("pbf");
                        //训练数据
                        joinCount = object.getString("joinCount");
                        dayCount = object.getString("day");
                        consume = object.getString("consume");
                        tvSportDay.setText(joinCount);
                        tvSportKcal.setText(consume);
                        tvSportJoint.setText("加入云杉会馆已"+dayCount+"天");

                        Log.e("isVisi222", "initView:" + visible2);
                        // Masking is applied on every reply, so a refresh never reveals figures
                        // the user has hidden.
                        if (visible2) {
                            tvWeight.setText(weight);
                            tvFat.setText(bodyFat);
                            tvBeal.setText(score);
                        } else {
                            tvWeight.setText("***");
                            tvFat.setText("***");
                            tvBeal.setText("***");
                        }
                        // The recommendation row shows only when recom parsed to a non-null
                        // exercise, labelled with its action name.
                        if (recommendExercise != null) {
                            tvRecom.setText(recommendExercise.getAction_name());
                            linRecom.setVisibility(View.VISIBLE);
                        } else {
                            linRecom.setVisibility(View.GONE);
                        }
                        // A list of 5 is cut with subList(0, 3) to items 0 to 2, a list of 2 goes
                        // in whole, and a null or empty list swaps the RecyclerView for the
                        // no-data view.
                        latelyExercises = JsonUtils.parseArray(object.getString("lately"), Exercise.class);

                        if (latelyExercises != null && latelyExercises.size() > 0){
                            if(latelyExercises.size() > 3){
                                exerciseAdapter.replaceData(latelyExercises.subList(0, 3));
                            }else{
                                exerciseAdapter.replaceData(latelyExercises);
                            }
                            llNodata.setVisibility(View.GONE);
                            rvSport.setVisibility(View.VISIBLE);
                        }else{
                            llNodata.setVisibility(View.VISIBLE);
                            rvSport.setVisibility(View.GONE);
                        }
                        // A course with a non-blank lesson name swaps the make-course prompt and
                        // its line for the course card; the next-sport row also needs an after
                        // entry, otherwise both course rows hide and the prompt shows.
                        makeClass = JsonUtils.parseObject(object.getString("course"), MakeClass.class);
                        if (makeClass != null && !StringUtils.isBlank((CharSequence) makeClass.getLessonName())) {
                            llMakeClass.setVisibility(View.GONE);
                            tvLineMake.setVisibility(View.GONE);
                            llMyClass.setVisibility(View.VISIBLE);
                            tvMakeClassName.setText(makeClass.getLessonName());
                            // Aims and difficulty are joined with a bullet, so aims Strength and
                            // diff 2 give "Strength • 2".
                            tvMakeClassDiff.setText(makeClass.getAims() + " • " + makeClass.getDiff());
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
                    } else if (requestCode == 85) {
                        Lesson lesson = JsonUtils.parseObject(object.getString("data"), Lesson.class);
                        openLessonDetail(lesson);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts TimetableDetailActivity with the lesson as a Serializable extra, type fixed at 1 and
     * the current lessonState as a string; a null lesson opens nothing.
     */
    private void openLessonDetail(Lesson lesson) {
        if (lesson != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("lesson", lesson);
            bundle.putInt("type", 1);
            bundle.putString("lessonState", lessonState + "");
            launchActivityWithBundle(TimetableDetailActivity.class, bundle);
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStart2() {

    }

}
