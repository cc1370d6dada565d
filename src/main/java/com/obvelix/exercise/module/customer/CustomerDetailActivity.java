/*
 * Shows one customer's profile and offers their lesson plan and body-test data. initView reads the
 * user_id extra and requests the profile, and onResult fills the screen from it. The two buttons
 * send further requests, and onResult turns those replies into launches of TimetableDetailActivity
 * or BodyDetailActivity. Each button disables itself when tapped and is re-enabled at the start of
 * onResult or in onProgress. The test-data flag copied from the profile decides whether body data
 * is fetched here or shown by NewBodyDetailActivity.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obvelix.exercise.model.BodyTestResult;
import com.obvelix.exercise.model.CustomerDetail;
import com.obvelix.exercise.model.ExerciseDetail;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.ReserveClass;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.BodyDetailActivity;
import com.obvelix.exercise.module.reserve.NewBodyDetailActivity;
import com.obvelix.exercise.module.sport.TimetableDetailActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CustomerDetailActivity extends BaseActivity implements CustomerTimeDetailView {
    private CustomerPresenter presenter;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_enter_time)
    TextView tvEnterTime;
    @BindView(R.id.tv_enter_count)
    TextView tvEnterCount;
    @BindView(R.id.iv_headimg)
    ImageView ivHeadimg;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.ll_class_name)
    LinearLayout llClassName;
    @BindView(R.id.tv_month_time)
    TextView tvMonthTime;
    @BindView(R.id.tv_last_action)
    TextView tvLastAction;
    @BindView(R.id.tv_last_feel)
    TextView tvLastFeel;
    @BindView(R.id.ll_last)
    LinearLayout llLast;
    @BindView(R.id.tv_training)
    TextView tvTraining;
    @BindView(R.id.ll_training)
    LinearLayout llTraining;
    /**
     * Set by a method 61 reply and read by bindCustomerDetail; bodyTestResult and lesson below
     * hold the latest 62 and 63 payloads, which are passed on in a launch bundle.
     */
    private CustomerDetail customerDetail;
    private BodyTestResult bodyTestResult;
    private Lesson lesson;
    /**
     * Parsed once in initView and reused for every later request and as the uid extra.
     */
    private int customerId;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_body_data)
    TextView tvBodyData;

    private String testDataStatus;//1: 旧体测数据 2 : 新体测数据

    /**
     * Called only after a non-null CustomerDetail was parsed. It also copies getTestData into
     * testDataStatus, which the body-data button reads, so that button's choice depends on this
     * having run.
     */
    private void bindCustomerDetail() {
        setTitleText(customerDetail.getName());
        testDataStatus = customerDetail.getTestData();
        tvName.setText(customerDetail.getName());
        tvAge.setText(customerDetail.getAge() + "岁");

        ReserveClass reserveClass = customerDetail.getReserve();
        // Without a reservation the whole class row is hidden rather than left blank.
        if (reserveClass != null) {
            tvClassName.setText(reserveClass.getLesson_name() + "    " + reserveClass.getTime());
        } else {
            llClassName.setVisibility(View.GONE);
        }
        tvEndTime.setText(customerDetail.getSurplus() + "次");
        tvEnterTime.setText(customerDetail.getStatus());
        tvEnterCount.setText(customerDetail.getCount() + "");
        ExerciseDetail exerciseDetail = customerDetail.getLast();
        if (exerciseDetail != null) {
            tvMonthTime.setText(exerciseDetail.getEnd_time());
            String feel = "";
            // Feel 1, 2 and 3 become the labels somewhat strenuous, just right and effortless; any
            // other value leaves feel empty, so the label shows nothing.
            switch (exerciseDetail.getFeel()) {
                case 1:
                    feel = "有些吃力";
                    break;
                case 2:
                    feel = "刚刚好";
                    break;
                case 3:
                    feel = "不费力";
                    break;
            }
            tvLastAction.setText(exerciseDetail.getGroup_name());
            tvLastFeel.setText(feel);
        } else {
            // INVISIBLE keeps the row's space in the layout, unlike the GONE used for the class
            // row.
            llLast.setVisibility(View.INVISIBLE);
        }
        ExerciseDetail exerciseDetail1 = customerDetail.getNow();
        if (exerciseDetail1 != null) {
            tvTraining.setText(exerciseDetail1.getGroup_name());
        } else {
            llTraining.setVisibility(View.INVISIBLE);
        }
        // Square avatar a quarter of the screen width, for example 270 px on a 1080 px wide
        // screen.
        LinearLayout.LayoutParams headerImageLayoutParams = new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) / 4, WindowUtils.getScreenWidth(activity) / 4);
        ivHeadimg.setLayoutParams(headerImageLayoutParams);
        ImageLoader.loadDomainImageOrDefault(activity, customerDetail.getHeadimg(), ivHeadimg);
        // Sex 1 loads the boy icon and 2 the girl icon; any other value leaves ivSex as the layout
        // set it.
        if (customerDetail.getSex() == 1) {
            ImageLoader.loadResourceImage(activity, R.drawable.boy_icon, ivSex);

        } else if (customerDetail.getSex() == 2) {
            ImageLoader.loadResourceImage(activity, R.drawable.girl_icon, ivSex);

        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int totalCount) {
        // Re-enables both buttons, the same as the start of onResult.
        tvPlan.setClickable(true);
        tvBodyData.setClickable(true);
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    protected void initView() {
        setTitleText("客户详情");
        presenter = new CustomerPresenter(this);
        // Integer.parseInt throws NumberFormatException when the extra is null or not a decimal
        // integer, so callers must pass user_id as a numeric string.
        customerId = Integer.parseInt(getIntent().getStringExtra("user_id"));
        presenter.getUserInfo(customerId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();

        }

    }


    /**
     * The tapped button is disabled first, so it ignores further taps while its request is
     * pending. The plan button always calls getMemberLesson. For body data, flag 1 fetches
     * old-format data, 2 opens NewBodyDetailActivity with the id as a string uid extra, and any
     * other value re-enables the button and shows a no-data toast.
     */
    @OnClick({R.id.tv_plan, R.id.tv_body_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_plan:
                tvPlan.setClickable(false);
                presenter.getMemberLesson(customerId);
                break;
            case R.id.tv_body_data:
                //体测数据  1: 旧体测数据 2 : 新体测数据  testDataStatus
                tvBodyData.setClickable(false);
                if (testDataStatus.equals("1")) {
                    presenter.getUserTestData(customerId);
                } else if (testDataStatus.equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", "" + customerId);
                    launchActivityWithBundle(NewBodyDetailActivity.class, bundle);
                } else {
                    tvBodyData.setClickable(true);
                    ToastUtils.show(activity, "暂无体测数据");
                }
                break;
        }
    }

    /**
     * Both buttons are re-enabled first, whatever the outcome. Status -97 sends the user to
     * LoginActivity and finishes, and -99, -98 and -96 show server busy. On status 1 the method
     * code chooses the payload: 61 is parsed as CustomerDetail and shown, while 62 becomes
     * BodyTestResult and 63 becomes Lesson, each put in a bundle for the next screen, with a toast
     * when parsing yields null.
     */
    @Override
    public void onResult(ResponseBody response, int method) {
        tvPlan.setClickable(true);
        tvBodyData.setClickable(true);
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99")
                    || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {

                ToastUtils.show(activity, "服务器繁忙，请稍后再试");

            } else if (object.getInt("status") == 1) {
                if (method == 61) {
                    customerDetail = JsonUtils.parseObject(object.getString("data"), CustomerDetail.class);
                    // A null profile leaves llContent and tvNodata in their current state.
                    if (customerDetail != null) {
                        llContent.setVisibility(View.VISIBLE);
                        tvNodata.setVisibility(View.GONE);
                        bindCustomerDetail();
                    }
                } else if (method == 62) {
                    bodyTestResult = JsonUtils.parseObject(object.getString("data"), BodyTestResult.class);
                    if (bodyTestResult != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("result", bodyTestResult);
                        launchActivityWithBundle(BodyDetailActivity.class, bundle);
                    } else {
                        ToastUtils.show(this, "暂无体测数据");
                    }
                } else if (method == 63) {
                    lesson = JsonUtils.parseObject(object.getString("data"), Lesson.class);
                    Log.e("result", lesson + "");
                    if (lesson != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("lesson", lesson);
                        bundle.putInt("type", 2);
                        launchActivityWithBundle(TimetableDetailActivity.class, bundle);
                    } else {
                        ToastUtils.show(this, "暂无课程计划");
                    }
                }

            }

        } catch (Exception e) {
            // Any failure, such as a JSON error or an unreadable body, also shows the server-busy
            // toast here, whereas the timetable screen only prints the stack trace.
            e.printStackTrace();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
        }
    }
}
