/*
 * Displays which weekdays a training plan covers by selecting one day label per code in the
 * "weekDay" extra, and opens a customer table screen when the plan-type view is tapped. onCreate
 * sets the layout and binds views through ButterKnife before initView reads them and registers
 * this activity on the event bus. A SportMessage with a non-blank message closes the screen. The
 * tap forwards "amis", "user_id" and the user object, choosing CustomerSysTableActivity when
 * "maketype" is "0" and CustomerTableActivity otherwise.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CoachDetailUser;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *训练日
 */

public class CoachPlanActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.plan_title)
    TextView planTitle;
    @BindView(R.id.tv_exercise_str)
    TextView tvExerciseStr;
    @BindView(R.id.tv_plan_one)
    TextView tvPlanOne;
    @BindView(R.id.tv_plan_two)
    TextView tvPlanTwo;
    @BindView(R.id.tv_plan_three)
    TextView tvPlanThree;
    @BindView(R.id.tv_plan_four)
    TextView tvPlanFour;
    @BindView(R.id.tv_plan_five)
    TextView tvPlanFive;
    @BindView(R.id.tv_plan_six)
    TextView tvPlanSix;
    @BindView(R.id.tv_plan_seven)
    TextView tvPlanSeven;
    /**
     * Read from the "maketype" extra; it must be non-null when the plan-type view is tapped, since
     * equals is called on it.
     */
    private String makeType;
    private CoachDetailUser user;
    private String userId;
    private String amis;
    private String weekDay;

    protected void initView() {

        planTitle.setText("查看训练日");
        tvExerciseStr.setVisibility(View.GONE);
        // This registration is what lets onEventThread receive SportMessage posts.
        EventBusUtils.registerIfAbsent(this);
        weekDay = getIntent().getStringExtra("weekDay");
        amis = getIntent().getStringExtra("amis");
        userId = getIntent().getStringExtra("user_id");
        makeType = getIntent().getStringExtra("maketype");
        user = (CoachDetailUser) getIntent().getSerializableExtra("user");
        // "1" 表示周日，"2"~"7" 表示周一到周六
        String[] day = weekDay.split(",");
        for (int i = 0; i < day.length; i++) {
            if (day[i].equals("1")) {
                tvPlanSeven.setSelected(true);
            } else if (day[i].equals("2")) {
                tvPlanOne.setSelected(true);
            } else if (day[i].equals("3")) {
                tvPlanTwo.setSelected(true);
            } else if (day[i].equals("4")) {
                tvPlanThree.setSelected(true);
            } else if (day[i].equals("5")) {
                tvPlanFour.setSelected(true);
            } else if (day[i].equals("6")) {
                tvPlanFive.setSelected(true);
            } else if (day[i].equals("7")) {
                tvPlanSix.setSelected(true);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);
        // Binding has to come before initView, which uses the bound views immediately.
        ButterKnife.bind(this);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage test) {
        // Only a non-blank message closes the screen; other messages are ignored.
        if (!StringUtils.isBlank(test.getMessage())) {
            this.finish();
        }
    }


    @OnClick({R.id.tv_plan_type, R.id.tv_title_back})
    public void onViewClicked(View view) {
        // The bundle is filled only for the plan-type tap; the back arrow just finishes.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_plan_type:
                // Both branches put the same three extras and differ only in the screen launched;
                // "amis" is read from the intent again instead of from the field.
                if (makeType.equals("0")) {
                    bundle.putString("amis", getIntent().getStringExtra("amis"));
                    bundle.putString("user_id", userId);
                    bundle.putSerializable("user", user);

                    Log.e("initView", "onViewClicked: " + getIntent().getStringExtra("amis") + "  " + userId);
                    launchActivityWithBundle(CustomerSysTableActivity.class, bundle);
                } else {
                    bundle.putString("amis", getIntent().getStringExtra("amis"));
                    bundle.putString("user_id", userId);
                    bundle.putSerializable("user", user);
                    launchActivityWithBundle(CustomerTableActivity.class, bundle);
                }
                break;
            case R.id.tv_title_back:
                this.finish();
                break;
        }
    }

}
