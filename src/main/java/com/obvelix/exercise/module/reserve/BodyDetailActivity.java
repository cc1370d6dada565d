/*
 * Shows one body-composition test report. The "type" and "id" extras pick which panels show and
 * where the data comes from. A HomePresenter either loads a stored record or starts a device test,
 * and its replies reach onResult. A reply with data goes through bindResult, which fills the text
 * views and sizes the coloured bars. Bar sizes come from barHeight and barWidth, which stay 0
 * until one-shot pre-draw listeners measure ivBody and tvLow, so results bound before the first
 * draw get zero-sized bars. An EventBus SportMessage of "22" closes the screen.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.BodyTestResult;
import com.obvelix.exercise.model.CoachDetailUser;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.model.Standard;
import com.obvelix.exercise.model.TestResult;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.customer.CustomerMakeTableActivity;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.SecActivityPackage.SecChoiceCocaActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import java.util.Calendar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implementing HomeView is what routes the presenter callbacks onResult, onFinish, onStart2 and
 * onProgress to this screen.
 */
public class BodyDetailActivity extends BaseActivity implements HomeView {

    @BindView(R.id.tv_body_username)
    TextView tvBodyUsername;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_body_age)
    TextView tvBodyAge;
    @BindView(R.id.tv_body_height)
    TextView tvBodyHeight;
    @BindView(R.id.tv_body_type)
    TextView tvBodyType;
    @BindView(R.id.tv_body_score)
    TextView tvBodyScore;
    @BindView(R.id.tv_body_weight)
    TextView tvBodyWeight;
    @BindView(R.id.tv_body_time)
    TextView tvBodyTime;
    /**
     * Rows 1 to 8 each have three views: a range label from Standard, a bar 8 pixels high whose
     * width setBarWidth sets, and the measured value with its unit. Row 9 is only a text view, and
     * it shows LiverRisk as a percentage.
     */
    @BindView(R.id.tv_body_standard1)
    TextView tvBodyStandard1;
    @BindView(R.id.tv_body_standard1_height)
    TextView tvBodyStandard1Height;
    @BindView(R.id.tv_body_standard1_content)
    TextView tvBodyStandard1Content;
    @BindView(R.id.tv_body_standard2)
    TextView tvBodyStandard2;
    @BindView(R.id.tv_body_standard2_height)
    TextView tvBodyStandard2Height;
    @BindView(R.id.tv_body_standard2_content)
    TextView tvBodyStandard2Content;
    @BindView(R.id.tv_body_standard3)
    TextView tvBodyStandard3;
    @BindView(R.id.tv_body_standard3_height)
    TextView tvBodyStandard3Height;
    @BindView(R.id.tv_body_standard3_content)
    TextView tvBodyStandard3Content;
    @BindView(R.id.tv_body_standard4)
    TextView tvBodyStandard4;
    @BindView(R.id.tv_body_standard4_height)
    TextView tvBodyStandard4Height;
    @BindView(R.id.tv_body_standard4_content)
    TextView tvBodyStandard4Content;
    @BindView(R.id.tv_body_standard5)
    TextView tvBodyStandard5;
    @BindView(R.id.tv_body_standard5_height)
    TextView tvBodyStandard5Height;
    @BindView(R.id.tv_body_standard5_content)
    TextView tvBodyStandard5Content;
    @BindView(R.id.tv_body_standard6)
    TextView tvBodyStandard6;
    @BindView(R.id.tv_body_standard6_height)
    TextView tvBodyStandard6Height;
    @BindView(R.id.tv_body_standard6_content)
    TextView tvBodyStandard6Content;
    @BindView(R.id.tv_body_standard7)
    TextView tvBodyStandard7;
    @BindView(R.id.tv_body_standard7_height)
    TextView tvBodyStandard7Height;
    @BindView(R.id.tv_body_standard7_content)
    TextView tvBodyStandard7Content;
    @BindView(R.id.tv_body_standard8)
    TextView tvBodyStandard8;
    @BindView(R.id.tv_body_standard8_height)
    TextView tvBodyStandard8Height;
    @BindView(R.id.tv_body_standard8_content)
    TextView tvBodyStandard8Content;
    @BindView(R.id.tv_body_standard9)
    TextView tvBodyStandard9;
    @BindView(R.id.tv_body_shopname)
    TextView tvBodyShopname;

    /**
     * The measured height of this image becomes barHeight, the full height that the stacked
     * composition columns below are scaled against.
     */
    @BindView(R.id.iv_body)
    ImageView ivBody;
    @BindView(R.id.pb_body_age)
    ProgressBar progressBar;
    /**
     * These views act as columns. bindResult replaces their layout params with heights in
     * proportion to barHeight, so any layout heights for them are overwritten once a result binds.
     */
    @BindView(R.id.tv_body_weight_bg)
    TextView tvBodyWeightBg;
    @BindView(R.id.tv_body_nomucweight_bg)
    TextView tvBodyNomucweightBg;
    @BindView(R.id.tv_body_mucweight_bg)
    TextView tvBodyMucweightBg;
    @BindView(R.id.tv_body_fat_bg)
    TextView tvBodyFatBg;
    @BindView(R.id.tv_body_bone_bg)
    TextView tvBodyBoneBg;
    @BindView(R.id.tv_body_egg_bg)
    TextView tvBodyEggBg;
    @BindView(R.id.tv_body_water_bg)
    TextView tvBodyWaterBg;
    @BindView(R.id.tv_body_yao)
    TextView tvBodyYao;
    @BindView(R.id.tv_body_bmi)
    TextView tvBodyBmi;
    @BindView(R.id.tv_goal_weight)
    TextView tvGoalWeight;
    @BindView(R.id.tv_control_weight)
    TextView tvControlWeight;
    @BindView(R.id.tv_goal_weight2)
    TextView tvFatWeight;
    @BindView(R.id.tv_body_fat)
    TextView tvBodyFat;
    @BindView(R.id.tv_muscle_weight)
    TextView tvMuscleWeight;
    @BindView(R.id.tv_base)
    TextView tvBase;
    @BindView(R.id.tv_dan)
    TextView tvDan;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.tv_solt)
    TextView tvSolt;
    /**
     * The measured width of this label becomes barWidth, the reference length that setBarWidth
     * treats as the start of the normal range.
     */
    @BindView(R.id.tv_low)
    TextView tvLow;
    /**
     * initView fills this container with 17 inflated numbered labels.
     */
    @BindView(R.id.iv_low)
    LinearLayout linearLayout;
    @BindView(R.id.tv_sport)
    TextView tvedit;

    /**
     * Set once from the intent in initView and only compared there. "1", "2" and "-2" are distinct
     * modes, and anything else, null included, takes the default branch.
     */
    private String type;
    /**
     * amisId, userId and coachUser are read only in modes "2" and "-2", and are forwarded
     * unchanged when the "three" button opens the next screen.
     */
    private String amisId;
    private String userId;
    @BindView(R.id.sc_body)
    ScrollView scrollView;
    /**
     * Created on the first call to showTestTip and reused after that, so later calls only show it
     * again.
     */
    CustomDialog dialog;
    private User user;
    /**
     * Defaults to 0 when the extra is missing, and in the default mode only a positive id makes a
     * server request.
     */
    private int testId;
    /**
     * Created only in mode "1" and in the default mode when testId is positive. The edit button
     * that calls beginTest is made visible only in mode "1", where the presenter exists.
     */
    HomePresenter presenter;
    @BindView(R.id.ll_nodata)
    LinearLayout linearLayout_nodata;
    @BindView(R.id.tv_submit)
    TextView tvsubmit;
    @BindView(R.id.tv_home_submit)
    TextView tvsubmitsec;
    @BindView(R.id.tv_three)
    TextView tvthree;
    BodyTestResult testResult;
    /**
     * Both stay 0 until the pre-draw listeners in initView run, and every bar size in bindResult
     * and setBarWidth is a multiple of them.
     */
    int barWidth = 0;
    int barHeight = 0;
    private CoachDetailUser coachUser;

    /**
     * Called from onResult when request code 47 succeeds. The OK button only dismisses the dialog
     * and does not reload any data.
     */
    private void showTestTip() {
        if (dialog == null) {
            dialog = new CustomDialog(this);
            dialog.setTitleText("提示");
            dialog.setContentText("正在进行体适能测试，待体测仪显示结果后，点击确定可查看体测数据");
            dialog.setOKOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View ddialog) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();


    }


    /**
     * Called from onCreate after ButterKnife.bind, because every branch here touches bound views.
     */
    protected void initView() {
        setTitleText("体能测试报告");
        EventBusUtils.registerIfAbsent(this);
        testId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        // Type "1" shows the no-data panel with a refresh button, and type "2" shows the passed
        // "result" after a short delay. Type "-2" offers to start a test and keeps the
        // customer extras for the next screen. Any other type shows either a stored record or the
        // in-memory result.
        if (type != null && type.equals("1")) {
            tvthree.setVisibility(View.GONE);
            tvsubmitsec.setVisibility(View.VISIBLE);
            tvsubmit.setVisibility(View.GONE);
            tvedit.setVisibility(View.VISIBLE);
            tvedit.setText("刷新");
            // The presenter is created in this mode so the refresh button can call beginTest
            // later. No data is requested until that button is tapped.
            presenter = new HomePresenter(BodyDetailActivity.this);
            scrollView.setVisibility(View.GONE);
            linearLayout_nodata.setVisibility(View.VISIBLE);
        } else if (type != null && type.equals("2")) {
            tvthree.setVisibility(View.GONE);
            tvsubmitsec.setVisibility(View.GONE);
            tvedit.setVisibility(View.GONE);
            tvsubmit.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            linearLayout_nodata.setVisibility(View.GONE);
            // These extras are kept so they can be forwarded later, and the serializable "user"
            // extra is cast without a type check.
            amisId = getIntent().getStringExtra("amis");
            userId = getIntent().getStringExtra("user_id");
            coachUser = (CoachDetailUser) getIntent().getSerializableExtra("user");

            // Shows the customer's test that the coach's screen hands over as "result".
            new Handler().postDelayed(new BodyDetailType2ResultRunner(this), 500);
        } else if (type != null && type.equals("-2")) {
            tvthree.setVisibility(View.VISIBLE);
            tvsubmitsec.setVisibility(View.GONE);
            tvedit.setVisibility(View.GONE);
            tvsubmit.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            linearLayout_nodata.setVisibility(View.GONE);
            linearLayout_nodata.setVisibility(View.VISIBLE);
            showTipText("开始测试");
            amisId = getIntent().getStringExtra("amis");
            userId = getIntent().getStringExtra("user_id");
            coachUser = (CoachDetailUser) getIntent().getSerializableExtra("user");
        } else {
            tvthree.setVisibility(View.GONE);
            tvsubmitsec.setVisibility(View.GONE);
            tvedit.setVisibility(View.GONE);
            tvsubmit.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            linearLayout_nodata.setVisibility(View.GONE);
            // This request's reply comes back through onResult with a request code other than 47,
            // so its "data" field is parsed and passed to bindResult.
            if (testId > 0) {
                presenter = new HomePresenter(BodyDetailActivity.this);
                presenter.getTestDataInfo(String.valueOf(testId));
            } else {

                // The Handler is bound to the main looper, so the runner runs on the UI thread 500
                // ms after initView returns, by which time the first layout and draw have normally
                // happened.
                new Handler().postDelayed(new BodyDetailDefaultResultRunner(this), 500);

            }

        }

        user = ModelCacheUtils.loadUser();


        // The listener removes itself on its first call, so the height is read exactly once.
        // Returning true lets that frame draw normally.
        ivBody.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ivBody.getViewTreeObserver().removeOnPreDrawListener(this);
                barHeight = ivBody.getMeasuredHeight();
                return true;
            }
        });

        // The width is measured once in the same way. Rows bound before this runs get widths
        // computed from 0.
        tvLow.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tvLow.getViewTreeObserver().removeOnPreDrawListener(this);
                barWidth = tvLow.getMeasuredWidth();
                return true;
            }
        });

        // scale labels 1..17
        for (int j = 0; j < 17; j++) {
            // Inflating with attachToRoot false and then calling addView applies the container's
            // layout params while keeping control of the add. Labels run from "1" to "17".
            LinearLayout l = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_low, linearLayout, false);
            TextView tvItem = (TextView) l.findViewById(R.id.tv_item);
            tvItem.setText((j + 1) + "");
            linearLayout.addView(l);
        }

    }

    /**
     * The order here matters: the layout must be set before binding, and binding must happen
     * before initView reads the fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only on the paths that load data or can refresh, so it may still be
        // null here.
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * The subscription is registered in initView. Delivery on MAIN makes calling finish() here
     * valid. Blank messages and any message other than "22" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage messageEvent) {
        String message = messageEvent.getMessage();
        if (StringUtils.isBlank(message)) {
            return;
        }
        if (message.equals("22")) {
            finish();
        }
    }

/**
 * Each listed id maps to one case. Ids with no matching case fall through the switch and do
 * nothing.
 */
@OnClick({R.id.edit,R.id.submit, R.id.submit_sec, R.id.three})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.edit:
                // Clicking is turned off until onResult turns it back on, so a second beginTest
                // cannot start while one is still pending.
                tvedit.setClickable(false);
                presenter.beginTest();
                break;
            case R.id.submit:
                finish();
                break;
            case R.id.submit_sec:
                launchActivity(SecChoiceCocaActivity.class);
                break;
            case R.id.three:
                // Passes on the same three extras this screen received in mode "-2".
                bundle = new Bundle();
                bundle.putString("amis", amisId);
                bundle.putString("user_id", userId);
                bundle.putSerializable("user", coachUser);
                Log.e("initView", "onViewClicked: " + amisId + "  " + userId + "  " + coachUser);
                launchActivityWithBundle(CustomerMakeTableActivity.class, bundle);
                break;
        }
    }

    /**
     * Reads the whole body as one string and parses it as JSON. Any failure, whether reading the
     * body, parsing it, a missing "status" or a bad field in bindResult, ends in the catch and
     * leaves the screen as it was.
     */
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        // This runs before any check, so the refresh button is clickable again on the error and
        // early-return paths too.
        tvedit.setClickable(true);
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            // Status "-97" sends the user to LoginActivity and closes this screen. "-99", "-98"
            // and "-96" show a busy toast and stop there.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // getInt accepts both a number and a numeric string for status, so "1" and 1 both
            // count as success. Any other status is silently ignored.
            if (jsonObject.getInt("status") == 1) {
                // Request code 47 gets the test tip. Every other successful reply is treated as a
                // report, and its "data" string is parsed as a BodyTestResult.
                if (requestCode == 47) {
                    showTestTip();
                } else {
                    bindResult(JsonUtils.parseObject(jsonObject.getString("data"), BodyTestResult.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onFinish shows the loading indicator and onStart2 dismisses it.
     */
    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * The result holds two JSON strings, data and standard, that are parsed separately. If either
     * parses to null, its half of the screen is skipped. The range bars need both halves.
     */
    void bindResult(BodyTestResult bodyTestResult) {
        if (bodyTestResult == null) return;
        TestResult testData = JsonUtils.parseObject(bodyTestResult.getData(), TestResult.class);
        if (testData != null) {
            tvBodyUsername.setText(testData.getName());
            if (testData.getSex().equals("1")) {
                ImageLoader.loadResourceImage(activity, R.drawable.ic_user_sex_man, ivSex);
            } else if (testData.getSex().equals("2")) {
                ImageLoader.loadResourceImage(activity, R.drawable.ic_user_sex_female, ivSex);
            }
            Calendar calendar = Calendar.getInstance();

            // Age is the current year minus the birth year, with no check on the birthday, so it
            // can be one year too high. A non-numeric birth year throws here, which the catch in
            // onResult absorbs when called from there.
            int year = Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR)));
            int current = Integer.parseInt(testData.getBirthYear());
            int age = year - current;
            tvBodyAge.setText("年龄：" + age + "岁");
            tvBodyHeight.setText("身高：" + testData.getHeight() + "cm");
            tvBodyTime.setText("测试时间：" + testData.getTestDate());

            tvBodyScore.setText(testData.getScore());
            tvBodyWeight.setText(testData.getBodyAge());
            double current2 = Double.parseDouble(testData.getWeight());
            double fat = Double.parseDouble(testData.getFat());
            double pro = Double.parseDouble(testData.getProtein());
            // With weight 60, fat 15 and barHeight 400, the lean mass current3 is 45 and ff is
            // 0.75, so j is 300 and pp is 100.
            double current3 = current2 - fat;
            double ff = current3 / current2;
            int j = Double.valueOf(barHeight * ff).intValue();
            tvBodyMucweightBg.setText("肌肉" + "\n" + testData.getMuscle() + "kg");

            int pp = barHeight - j;
            // The muscle column gets pp, the fat share of barHeight, and the lean-weight column
            // gets j. The two together equal barHeight, apart from truncation.
            tvBodyMucweightBg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pp));
            tvBodyNomucweightBg.setText("去脂" + "\n" + "体重" + "\n" + StringUtils.formatNumber(current3, 1) + "kg");
            tvBodyNomucweightBg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, j));
            tvBodyWeightBg.setText("体重" + "\n" + testData.getWeight() + "kg");
            // The total-weight column always takes the full measured height.
            tvBodyWeightBg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
            int min = barHeight - j;
            tvBodyFatBg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, min));
            // The bone column takes j minus pp, which is 200 in the example above, and becomes
            // negative when fat is over half the weight.
            tvBodyBoneBg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, j - pp));
            Double aDouble = barHeight * (pro / current2);
            // With protein 9, the protein share is 400 * 9 / 60 = 60 pixels.
            int result = aDouble.intValue();
            tvBodyEggBg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, result));
            // Water fills what is left of pp after protein, so 100 - 60 = 40 in the example.
            int subtract = pp - aDouble.intValue();
            tvBodyWaterBg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, subtract));


            tvGoalWeight.setText(testData.getStandard_weight());
            tvControlWeight.setText(testData.getWeight_control());
            tvFatWeight.setText(testData.getFat_control());

            tvBodyStandard1Content.setText(testData.getWeight() + "kg");
            tvBodyStandard2Content.setText(testData.getMuscle() + "kg");
            tvBodyStandard3Content.setText(testData.getPBF() + "%");
            tvBodyStandard4Content.setText(testData.getFat() + "kg");
            tvBodyStandard5Content.setText(testData.getBone() + "kg");
            tvBodyStandard6Content.setText(testData.getWater() + "kg");
            tvBodyStandard7Content.setText(testData.getBMI() + "kg/㎡");
            tvBodyStandard8Content.setText(testData.getWHR());
            // VFI is scaled by 10 and truncated, so a VFI of 8.57 gives a progress of 85.
            progressBar.setProgress((int) (Double.valueOf(testData.getVFI()) * 10));
            tvBodyStandard9.setText(testData.getLiverRisk() + "%");

            tvBase.setText(testData.getBMR());
        }
        Standard standardData = JsonUtils.parseObject(bodyTestResult.getStandard(), Standard.class);
        if (standardData != null) {
            tvBodyStandard1.setText(standardData.getWeight());
            tvBodyStandard2.setText(standardData.getMuscle());
            tvBodyStandard3.setText(standardData.getPBF());
            tvBodyStandard4.setText(standardData.getFat());
            tvBodyStandard5.setText(standardData.getBone());
            tvBodyStandard6.setText(standardData.getWater());
            tvBodyStandard7.setText(standardData.getBMI());
            tvBodyStandard8.setText(standardData.getWHR());


            if (testData != null) {
            // Each call parses its value and range string as numbers, so any non-numeric field
            // throws and the rows after it are left unsized.
            setBarWidth(tvBodyStandard1Height, testData.getWeight(), standardData.getWeight());
            setBarWidth(tvBodyStandard2Height, testData.getMuscle(), standardData.getMuscle());
            setBarWidth(tvBodyStandard3Height, testData.getPBF(), standardData.getPBF());
            setBarWidth(tvBodyStandard4Height, testData.getFat(), standardData.getFat());
            setBarWidth(tvBodyStandard5Height, testData.getBone(), standardData.getBone());
            setBarWidth(tvBodyStandard6Height, testData.getWater(), standardData.getWater());
            setBarWidth(tvBodyStandard7Height, testData.getBMI(), standardData.getBMI());
            setBarWidth(tvBodyStandard8Height, testData.getWHR(), standardData.getWHR());
            }

            tvDan.setText(standardData.getProtein());
            tvFat.setText(standardData.getFatStatus());
            tvSolt.setText(standardData.getBoneStatus());

            tvBodyType.setText(standardData.getBodyTypeStatus());


        }

    }

    /**
     * The standard string is split on "-" into a minimum and a maximum, and a trailing "%" is
     * stripped from each before parsing. A value below the minimum gets the fraction current/min
     * of barWidth, and the minimum itself gets exactly barWidth. Inside the range the width rises
     * linearly to 1.5 * barWidth at the maximum, and above it the width moves toward 2 * barWidth
     * as the value grows. The height is always 8 pixels. With barWidth 200 and the range "10-20",
     * the values 5, 15 and 40 give 100, 250 and 350.
     */
    private void setBarWidth(TextView textView, String data1, String standard) {
        double current = Double.parseDouble(data1);
        String[] s = standard.split("-");
        // When the range has only one part, max stays 0, so any value above min takes the last
        // branch and gets 1.5 * barWidth.
        double min = 0, max = 0;
        for (int j = 0; j < s.length; j++) {
            if (j == 0) {
                if (s[j].contains("%")) {
                    min = Double.parseDouble(s[j].substring(0, s[j].length() - 1));
                } else {
                    min = Double.parseDouble(s[j]);
                }
            } else if (j == 1) {
                if (s[j].contains("%")) {
                    max = Double.parseDouble(s[j].substring(0, s[j].length() - 1));
                } else {
                    max = Double.parseDouble(s[j]);
                }
            }
        }

        double diff = max - min;
        if (current < min) {
            double j = current / min;
            double aa = j * barWidth;
            int bb = Double.valueOf(aa).intValue();
            textView.setLayoutParams(new LinearLayout.LayoutParams(bb, 8));
            Logger.logText(bb + "=========0======" + bb);
        } else if (current == min) {
            textView.setLayoutParams(new LinearLayout.LayoutParams(barWidth, 8));
        } else if (current > min && current < max) {
            double j = current - min;
            double k = j / diff;
            // barWidth / 2 is integer division, so an odd width loses half a pixel; 201 gives 100
            // before k is applied.
            int cc = Double.valueOf(barWidth / 2 * k).intValue();
            textView.setLayoutParams(new LinearLayout.LayoutParams(barWidth + cc, 8));
            Logger.logText((barWidth + cc) + "=======2========" + cc);
        } else if (current == max) {
            int dd = Double.valueOf(barWidth * 0.5).intValue();
            textView.setLayoutParams(new LinearLayout.LayoutParams(barWidth + dd, 8));
            Logger.logText((barWidth + dd) + "========3=======" + dd);
        } else if (current > max) {
            // max/current shrinks toward 0 as the value grows. With max 20 and current 40 it is
            // 0.5, so gg is 50 for a barWidth of 200.
            double gg = (max / current) * (barWidth / 2);
            double hh = barWidth * 0.5;
            double ff = gg + hh;
            int ee = Double.valueOf(ff).intValue();
            textView.setLayoutParams(new LinearLayout.LayoutParams(barWidth + ee, 8));
            Logger.logText((barWidth + ee) + "=======4========" + ee);
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    /**
     * HomeView requires this method, and this screen ignores progress updates.
     */
    @Override
    public void onProgress(int progress) {

    }
}
