/*
 * Offers two plan setup choices and forwards the incoming user id, CoachDetailUser and weekDay,
 * plus the caller's "amis" extra, to CoachPlanActivity. The only difference between the choices is
 * maketype "0" or "1". initView reads the extras once and registers with EventBus, so a posted
 * event can close this screen.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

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

public class CustomerMakeTableActivity extends BaseActivity {
    /**
     * Read from the launching intent in initView; it is null if the caller left out the matching
     * extra.
     */
    private CoachDetailUser coachUser;
    private String weekDay;
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_table);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        setTitleText("选择课表类型");

        // Registering lets onEventThread receive SportMessage posts on the main thread.
        EventBusUtils.registerIfAbsent(this);

        userId = getIntent().getStringExtra("user_id");
        coachUser = (CoachDetailUser) getIntent().getSerializableExtra("user");
        weekDay = getIntent().getStringExtra("weekDay");
        Log.e("initView", "initView: "+coachUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage message) {
        String str = message.getMessage();

        // Only a non-blank message equal to "22" finishes this screen; every other message is
        // ignored.
        if (!StringUtils.isBlank(str)) {
            if (str.equals("22")) {
                //关闭此界面
                finish();
            }
        }
    }

    @OnClick({R.id.rl_day_set, R.id.rl_month_set})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.rl_day_set:
                // amis is re-read from this activity's intent on each tap rather than stored in a
                // field.
                bundle.putString("amis", getIntent().getStringExtra("amis"));
                bundle.putString("user_id", userId);
                bundle.putSerializable("user", coachUser);
                bundle.putString("weekDay", weekDay);
                // maketype is the only value that differs between the two choices: "0" here and
                // "1" for rl_month_set.
                bundle.putString("maketype", "0");
                Log.e("initView", "onViewClicked: " + getIntent().getStringExtra("amis")+"  "+userId);
                launchActivityWithBundle(CoachPlanActivity.class, bundle);
                break;
            case R.id.rl_month_set:
                bundle.putString("amis", getIntent().getStringExtra("amis"));
                bundle.putString("user_id", userId);
                bundle.putSerializable("user", coachUser);
                bundle.putString("weekDay", weekDay);
                bundle.putString("maketype", "1");

                launchActivityWithBundle(CoachPlanActivity.class, bundle);
                break;
        }
    }
}
