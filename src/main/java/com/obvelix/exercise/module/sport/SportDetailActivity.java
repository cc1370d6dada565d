/*
 * Shows one exercise group's details and starts a training session for it. initView reads the
 * group id from the intent, asks the presenter for the group, and sets the narration switch from
 * saved preferences. onResult then handles each server reply by flag. Flag 53 fills the screen
 * through fillDetails. Flag 55 turns the returned videos into a play list, shaped by
 * explainEnabled, and opens VideoActivity. The start button reaches the presenter's beginTraining,
 * and the presenter is detached in onDestroy.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ExerciseAction;
import com.obvelix.exercise.model.ExerciseActions;
import com.obvelix.exercise.model.ExerciseGroup;
import com.obvelix.exercise.model.Train;
import com.obvelix.exercise.model.TrainingUser;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.model.Video;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.ExerciseAboutItemAdapter;
import com.obvelix.exercise.module.sport.adapter.ExerciseActionAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;
import com.obvelix.exercise.widget.PileLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SportDetailActivity extends BaseActivity implements SportDetailContract{
    @BindView(R.id.tv_exercise_name)
    TextView tvExerciseName;
    @BindView(R.id.tv_exercise_intro)
    TextView tvExerciseIntro;
    @BindView(R.id.tv_exercise_munchine)
    TextView tvExerciseMachine;
    @BindView(R.id.tv_exercise_man_counting)
    TextView tvExerciseManCounting;
    @BindView(R.id.tv_exercise_man_counted)
    TextView tvExerciseManCounted;
    @BindView(R.id.tv_exercise_fat_kcal)
    TextView tvExerciseFatKcal;
    @BindView(R.id.tv_exercise_time)
    TextView tvExerciseTime;
    @BindView(R.id.tv_exercise_grade)
    TextView tvExerciseGrade;
    @BindView(R.id.tv_exercise_action_count)
    TextView tvExerciseActionCount;
    @BindView(R.id.tv_exercise_more)
    TextView tvExerciseMore;
    @BindView(R.id.tv_exercise_about)
    TextView tvExerciseAbout;
    @BindView(R.id.rv_exercise_about)
    RecyclerView rvExerciseAbout;
    @BindView(R.id.iv_sport_header)
    ImageView ivSportHeader;
    @BindView(R.id.pile)
    PileLayout pile;
    @BindView(R.id.ll_relative)
    LinearLayout llRelative;
    @BindView(R.id.ll_all_action)
    LinearLayout llAllAction;
    @BindView(R.id.switch_btn)
    Switch switchBtn;
    @BindView(R.id.rv_exercise)
    RecyclerView rvExercise;
    @BindView(R.id.lin_top)
    LinearLayout lin_top;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    /**
     * Created in initView with this activity as its view, and detached in onDestroy; it stays null
     * until initView runs.
     */
    private SportDataPresenter presenter;
    private ExerciseAboutItemAdapter  aboutAdapter;
    List<ExerciseActions> exerciseActionsList;

    List<ExerciseAction> exerciseActionList;
    ExerciseActionAdapter actionAdapter;
    private ArrayList<Integer> ids = new ArrayList<>();
    private List<Video> videos = new ArrayList<>();
    private User user;
    ExerciseGroup exerciseGroup;
    /**
     * Group id from the intent extra "id", or 0 when the extra is absent; used for both the group
     * request and beginTraining.
     */
    private int exerciseId;

    /**
     * Last training reply parsed for flag 55; its videos are expanded into a new Train, and this
     * object is not changed.
     */
    private Train train;

    //是否解说
    boolean explainEnabled = true;

    ArrayList<MultiItemEntity> items=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_detail);
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses switchBtn and rvExerciseAbout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in initView, so the null check guards the detach.
        if (presenter != null) presenter.detachView();
    }

    @OnClick(R.id.id_start_exercise)
    public void onViewClicked() {

        // Reached through the view binding's debounced listener on the start button.
        presenter.beginTraining(exerciseId);

    }

    /**
     * Copies exerciseGroup into the header views. It is called only from onResult after a non-null
     * parse, so exerciseGroup is set here. The counts fall back to 0 when the training or action
     * list is null.
     */
    private void fillDetails() {
        ImageLoader.loadRemoteImageBanner(activity, exerciseGroup.getTitleimg(), ivSportHeader);
        tvExerciseName.setText(exerciseGroup.getAction_name());

        // With a blank apparatus the text view keeps whatever text the layout gave it.
        if (!StringUtils.isBlank(exerciseGroup.getApparatus())) {
            tvExerciseMachine.setText(exerciseGroup.getApparatus());
        }

        //正在训练人数
        int  peopleCount = exerciseGroup.getTraining() == null ? 0 : exerciseGroup.getTraining().size();
        tvExerciseManCounting.setText( peopleCount+ "人正在训练");

        //训练总人次
        tvExerciseManCounted.setText(exerciseGroup.getHistory()+ "人已完成训练");

        //消耗
        tvExerciseFatKcal.setText(exerciseGroup.getConsume() + "");

        //训练时间
        tvExerciseTime.setText(exerciseGroup.getTime() + "");

        //难度
        tvExerciseGrade.setText(exerciseGroup.getDiff());

        //动作总个数
        int  count = exerciseGroup.getAction() == null ? 0 : exerciseGroup.getAction().size();
        tvExerciseActionCount.setText(count + "个动作");


        //训练头像
        List<TrainingUser> list = exerciseGroup.getTraining();
        // Five or fewer trainers are all shown; with six or more, only the first six are shown and
        // tvPoint is made visible. For example, 3 trainers give 3 avatars, and 9 give 6 avatars
        // plus tvPoint. A null list adds nothing.
        if (list != null && list.size() <= 5) {
            for (int i = 0; i < list.size(); i++) {
                CircleImageView iv = new CircleImageView(this);
                iv.setBorderWidth(2);
                iv.setBorderColor(ContextCompat.getColor(activity, R.color.while_));
                ImageLoader.loadDomainImageOrDefault(activity, list.get(i).getHeadimg(), iv);
                // Each avatar is a square one eighth of the screen width, for example 135 px on a
                // 1080 px wide screen.
                iv.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) / 8, WindowUtils.getScreenWidth(activity) / 8));
                pile.addView(iv);
            }
        } else if (list != null) {
            for (int i = 0; i < 6; i++) {
                CircleImageView iv = new CircleImageView(this);
                iv.setBorderWidth(2);
                iv.setBorderColor(ContextCompat.getColor(activity, R.color.while_));
                ImageLoader.loadDomainImageOrDefault(activity, list.get(i).getHeadimg(), iv);
                iv.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) / 8, WindowUtils.getScreenWidth(activity) / 8));
                pile.addView(iv);
            }
            tvPoint.setVisibility(View.VISIBLE);
        }

        //填充数据
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Runs once from onCreate after binding. The presenter must exist before getGroupInfo is
     * called. The switch state is set before its listener is attached, so the initial setChecked
     * calls here do not fire that listener.
     */
    protected void initView() {
        setTitleText("训练详情");

        user = ModelCacheUtils.loadUser();
        //训练编号，id
        exerciseId = getIntent().getIntExtra("id", 0);

        presenter = new SportDataPresenter(this);

        //获取具体数据
        presenter.getGroupInfo(exerciseId);

        aboutAdapter = new ExerciseAboutItemAdapter(this);

        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvExerciseAbout.setLayoutManager(manager);
        rvExerciseAbout.setAdapter(aboutAdapter);

        Log.e("initViewisExplan", "initView: "+ SharedPrefsUtils.getChecked(activity));

        // A missing or empty saved value counts as narration on. Otherwise only the exact value
        // "open" turns it on, and any other value turns it off.
        if (SharedPrefsUtils.getChecked(activity) == null || SharedPrefsUtils.getChecked(activity).equals("")) {
            switchBtn.setChecked(true);
            explainEnabled = true;
        } else {
            if (SharedPrefsUtils.getChecked(activity).equals("open")) {
                switchBtn.setChecked(true);
                explainEnabled = true;
            } else {
                switchBtn.setChecked(false);
                explainEnabled = false;
            }
        }

        switchBtn.setOnCheckedChangeListener(new SportDetailActivityCheckedChangeListener(this));

    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int hasWrittenLen) {

    }

    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * Handles every reply, told apart by flag. Status "-97" sends the user to LoginActivity and
     * finishes this screen. Statuses "-99", "-98" and "-96" only show a busy toast. Any other
     * status goes on, and only status 1 is acted on.
     */
    @Override
    public void onResult(okhttp3.ResponseBody resp, int flag) {
        // A parse or lookup error in here is printed and a busy message shown; the screen stays as it is.
        try {
            JSONObject jsob = new JSONObject(resp.string());
            Log.e("sportdeatile", "requestSuccess: " + jsob);
            if (jsob.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else {
                if (jsob.getString("status").equals("-99") || jsob.getString("status").equals("-98") || jsob.getString("status").equals("-96")) {
                   ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                    return;
                }
            }
            // getInt throws on a non-numeric status. The catch shows a busy message for that.
            if (jsob.getInt("status") == 1) {
                if (flag == 55) {
                    // 训练
                    train = JsonUtils.parseObject(jsob.getString("data"), Train.class);
                    // Nothing is launched when the reply has no train or an empty video list.
                    if (train != null && train.getVideos() != null && train.getVideos().size() > 0) {

                        Bundle bundle = new Bundle();
                        // With narration on, each source video gives its narration clip, if it has
                        // one, followed by its real-person clips; with narration off, only the
                        // real-person clips are added. The last Video argument marks the kind: "0"
                        // for narration, "1" for real-person.
                        if (explainEnabled) {
                            List<Video> newVideos = new ArrayList<>();
                             // i runs over twice the video count, so i / 2 picks each source video
                             // twice: even i adds narration, odd i adds the real clips. For
                             // example, video A with explain set and train_count "3", then video B
                             // with an empty explain and a null train_count, gives [A narration,
                             // A, A, A, B].
                             for(int i = 0; i < train.getVideos().size() * 2; i++) {
                                 Video video = train.getVideos().get(i / 2);
                                 if(i % 2 == 0){
                                     // 解说视频
                                     if(video.getExplain() != null && !video.getExplain().equals(""))
                                        newVideos.add(new Video(video.getOrder(), video.getName(), video.getExplain(),video.getVideoLocalPath(),video.getSection_time(), video.getExplain(), video.getDetails_img(), "0"));
                                 }
                                 else{
                                    // 真人视频
                                     if(video.getTrain_count() != null && !video.getTrain_count().equals("0")){
                                         // The clip is repeated train_count times. A non-numeric
                                         // value throws into the catch, and a negative one adds
                                         // nothing.
                                         int count = Integer.parseInt(video.getTrain_count());
                                         for(int j = 0; j < count; j++){
                                             Video newVideo = new Video(video.getOrder(), video.getName(),video.getVideo(),video.getVideoLocalPath(),video.getSection_time(), video.getExplain(),video.getDetails_img(),"1");
                                             newVideos.add(newVideo);
                                         }
                                     }
                                     else{
                                         // A null or "0" train_count still adds the clip once.
                                         Video newVideo = new Video(video.getOrder(), video.getName(),video.getVideo(),video.getVideoLocalPath(),video.getSection_time(), video.getExplain(),video.getDetails_img(),"1");
                                         newVideos.add(newVideo);
                                     }
                                 }
                             }
                            for(int k = 0; k < newVideos.size();k++){
                                Video v = newVideos.get(k);
                                Log.e("myvideomyvideo", "requestSuccess: " + v.getVideo() );
                            }
                            // Only the video list changes; every other Train field is passed
                            // through from the reply.
                            Train newTrain = new Train(train.getId(),train.getCount(), train.getTime(), train.getConsume(),train.getActionSize(), newVideos, train.getTraining());
                            bundle.putSerializable("train", newTrain);
                        }
                        else{
                            List<Video> newVideos = new ArrayList<>();
                            for(int i = 0; i < train.getVideos().size(); i++) {
                                Video video = train.getVideos().get(i);
                                // 真人视频
                                if(video.getTrain_count() != null&&!video.getTrain_count().equals("0")){
                                    // Same expansion as the narration branch, minus the narration
                                    // clips. For example, A with train_count "2" and B with "0"
                                    // give [A, A, B].
                                    int count = Integer.parseInt(video.getTrain_count());
                                    for(int j = 0; j < count; j++){
                                        Video newVideo = new Video(video.getOrder(), video.getName(),video.getVideo(),video.getVideoLocalPath(),video.getSection_time(), video.getExplain(),video.getDetails_img(),"1");
                                        newVideos.add(newVideo);
                                    }
                                }
                                else{
                                    Video newVideo = new Video(video.getOrder(), video.getName(),video.getVideo(),video.getVideoLocalPath(),video.getSection_time(), video.getExplain(),video.getDetails_img(),"1");
                                    newVideos.add(newVideo);
                                }

                            }
                            Train newTrain = new Train(train.getId(), train.getCount(),train.getTime(), train.getConsume(),train.getActionSize(), newVideos, train.getTraining());
                            bundle.putSerializable("train", newTrain);
                        }
                        // VideoActivity receives the rebuilt Train under the key "train".
                        launchActivityWithBundle(VideoActivity.class, bundle);
                    }
                } else if (flag == 53) {
                    // 训练详情
                    exerciseGroup = JsonUtils.parseObject(jsob.getString("data"), ExerciseGroup.class);

                    // A null parse leaves the screen untouched and llRelative visible.
                    if (exerciseGroup != null) {


                        fillDetails();

                        llRelative.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }
    }

    // 构建动作列表
    private Handler mHandler = new SportDetailActivityMessageHandler(this);


}
