/*
 * Shows a coach's view of one customer. initView reads the customer id from the "user" extra and
 * asks CustomerPresenter for that customer's details. onResult fills the profile views when
 * request 94 returns status 1, and opens the body test result screen when request 62 returns. The
 * three clickable areas do nothing until the profile arrives; after that, each opens another
 * screen based on flags in the profile. A SportMessage of "22" on the event bus closes the screen.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.BodyTestResult;
import com.obvelix.exercise.model.CoachDetailUser;
import com.obvelix.exercise.model.ExerciseDetail;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.BodyDetailActivity;
import com.obvelix.exercise.module.reserve.NewBodyDetailActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CoachCusmoerDetailActivity extends BaseActivity implements CustomerTimeDetailView {

    /**
     * Built in initView with this activity as its view, so replies come back through onResult
     * tagged with their request code.
     */
    CustomerPresenter presenter;
    /**
     * Null until a request 94 response is parsed successfully. The click handlers ignore taps
     * while it is null.
     */
    private CoachDetailUser userDetail;
    /**
     * Customer id from the "user" extra. The test data request also parses it as an int, and
     * Integer.valueOf throws NumberFormatException if it is not numeric.
     */
    private String userId;

    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_edit)
    TextView tvTitleEdit;
    @BindView(R.id.rvTitle)
    RelativeLayout rvTitle;
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_month_time)
    TextView tvMonthTime;
    @BindView(R.id.ll_last)
    LinearLayout llLast;
    @BindView(R.id.tv_enter_count)
    TextView tvEnterCount;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_body_data)
    TextView tvBodyData;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * Status is read as a string first. "-97" means the login expired, so the login screen opens
     * and this one finishes, while "-99", "-98" and "-96" show a busy toast. Other values fall
     * through, but only 1 leads to any work, chosen by requestCode; anything else is dropped
     * without notice.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            // OkHttp lets a ResponseBody be read only once, so the whole body is turned into a
            // string here and parsed from that.
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // org.json's getInt also accepts a numeric string, so both "status":"1" and "status":1
            // reach this branch.
            if (object.getInt("status") == 1) {
                if (requestCode == 62) {
                    Bundle bundle = new Bundle();
                    // Reply to getUserTestData, which the tab click sends. The parsed result is
                    // passed on as a Serializable with type "2".
                    BodyTestResult testResult = JsonUtils.parseObject(object.getString("data"), BodyTestResult.class);
                    bundle.putSerializable("result", testResult);
                    bundle.putString("type", "2");
                    launchActivityWithBundle(BodyDetailActivity.class, bundle);
                } else if (requestCode == 94) {
                    // Assigned before any view update, so the click handlers start working even if
                    // a later step below throws and is caught.
                    userDetail = JsonUtils.parseObject(object.getString("data"), CoachDetailUser.class);
                    ImageLoader.loadDomainImageOrDefault(this, userDetail.getHeadimg(), ivHeadimg);
                    // Sex "1" and "2" pick the icon; any other value leaves ivSex unchanged. A
                    // null sex throws, and the catch then skips all the remaining fields.
                    if (userDetail.getSex().equals("1")) {
                        ImageLoader.loadResourceImage(this, R.mipmap.icon_sex_man, ivSex);
                    } else if (userDetail.getSex().equals("2")) {
                        ImageLoader.loadResourceImage(this, R.mipmap.icon_sex_woman, ivSex);
                    }
                    tvName.setText(userDetail.getUser_name());
                    tvAge.setText(userDetail.getAge() + "");
                    tvType.setText(userDetail.getAims_name());
                    tvEnterCount.setText(userDetail.getCount());
                    // If a last record is present, the last-record row is shown from
                    // userDetail.getLast().
                    if (userDetail.getLast() != null) {
                        llLast.setVisibility(View.VISIBLE);
                        ExerciseDetail detail = userDetail.getLast();
                        tvMonthTime.setText(detail.getEnd_time());
                    } else {
                        llLast.setVisibility(View.GONE);
                    }
                    // Remaining count with the 次 suffix appended, so 5 becomes "5次".
                    tvEndTime.setText(userDetail.getSurplus() + "次");
                }
            }
        } catch (Exception e) {
            // Any JSON or parse failure, including a missing "status" key, is only printed, and
            // the screen keeps whatever it already showed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Registers for SportMessage events, then reads the id and sends request 94. The
     * profile-dependent clicks wait until onResult stores the reply.
     */
    protected void initView() {
        setTitleText("客户昵称");
        EventBusUtils.registerIfAbsent(this);
        userId = getIntent().getStringExtra("user");
        presenter = new CustomerPresenter(this);
        presenter.getCoachUserInfoByUserId(userId);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_coach_detail);
        // Must come after setContentView, so the layout's views exist, and before initView, so the
        // fields are bound before any reply is handled.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Delivered on the main thread. Only the message "22" finishes the screen, and messages that
     * StringUtils.isBlank rejects are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage message) {
        String msg = message.getMessage();
        if (!StringUtils.isBlank(msg)) {
            if (msg.equals("22")) {
                finish();
            }
        }
    }

    /**
     * Branches on the tapped id. tab_layout_right_tv5 checks testData, tv_plan checks lessonData,
     * and tv_body_data always opens the table screen with the whole profile.
     */
    @OnClick({R.id.tv_body_data, R.id.tab_layout_right_tv5, R.id.tv_plan})
    public void onViewClicked(View view) {
        if (userDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tab_layout_right_tv5:
                // testData "1" sends request 62 and waits for onResult, "2" opens
                // NewBodyDetailActivity directly with uid, and any other value shows a no-data
                // toast.
                if (userDetail.getTestData().equals("1")) {
                    presenter.getUserTestData(Integer.valueOf(userId));
                } else if (userDetail.getTestData().equals("2")) {
                    bundle.putString("uid", userId);
                    launchActivityWithBundle(NewBodyDetailActivity.class, bundle);
                } else {
                    ToastUtils.show(this, "该用户暂无体测数据");
                }
                break;
            case R.id.tv_plan:
                // lessonData "0" shows a no-plans toast; any other value opens the time detail
                // screen with mytype "2".
                if (userDetail.getLessonData().equals("0")) {
                    ToastUtils.show(this, "该客户暂无其他课程计划");
                } else {
                    bundle.putString("user_id", userId);
                    bundle.putString("mytype", "2");
                    launchActivityWithBundle(CustomerUserTimeDetailActivity.class, bundle);
                }
                break;
            case R.id.tv_body_data:
                // Uses its own bundle, which carries the profile as a Serializable plus its aims
                // name, user id and weekDay.
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "2");
                bundle1.putString("amis", userDetail.getAims_name());
                bundle1.putString("user_id", userDetail.getUser_id());
                bundle1.putSerializable("user", userDetail);
                bundle1.putString("weekDay", userDetail.getWeekDay());
                launchActivityWithBundle(CustomerMakeTableActivity.class, bundle1);
                break;
        }
    }

}
