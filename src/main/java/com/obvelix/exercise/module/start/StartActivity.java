package com.obvelix.exercise.module.start;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.FeatureCoachMainActivity;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.login.GuideActivity;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

/**
 * 启动页: starts the app's services, shows the crash text it is restarted with ("msg"), and opens
 * the guide without a cached user, else the main screen of the stored identity, as
 * ChoiceTypeConfirmClickListener does.
 */
public class StartActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).initProcess();
        String msg = getIntent().getStringExtra("msg");
        if (!StringUtils.isBlank(msg)) {
            ToastUtils.showToast(this, msg);
        }
        String identity = SharedPrefsUtils.getUserIdentity(this);
        if (ModelCacheUtils.loadUser() == null) {
            launchActivity(GuideActivity.class);
        } else if ("coach".equals(identity)) {
            launchActivity(CoachMainActivity.class);
        } else if ("interim_coach".equals(identity)) {
            launchActivity(FeatureCoachMainActivity.class);
        } else {
            launchActivity(MainActivity.class);
        }
        finish();
    }
}
