/*
 * Entry screen with three buttons: login opens LoginActivity, one-key login opens
 * OneKeyLoginActivity, and the service clause opens TextActivity with type 17. It registers on
 * EventBus in initView and unregisters in onDestroy. While registered, it closes itself when a
 * MessageEvent with a non-blank message arrives.
 */
package com.obvelix.exercise.module.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuideActivity extends BaseActivity {
    @OnClick({R.id.tv_login, R.id.tv_serviceClause,R.id.tv_oneKeyLogin})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                launchActivity(LoginActivity.class);
                break;
            case R.id.tv_oneKeyLogin:
                launchActivity(OneKeyLoginActivity.class);
                break;
            case R.id.tv_serviceClause:
                Bundle b1 = new Bundle();
                // The bundle carries only type, set to 17.
                b1.putInt("type", 17);
                launchActivityWithBundle(TextActivity.class, b1);
                break;
        }
    }
    protected void initView() {
        // Registration happens after ButterKnife binding in onCreate.
        EventBusUtils.registerIfAbsent(this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e("gettttt","111111");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_guide);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBusUtils.unregisterIfRegistered(this);
    }

    /**
     * EventBus register onEventThread
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent event) {
        // Delivered on the main thread; any non-blank message closes the screen whatever its text,
        // and blank ones are ignored.
        if (!StringUtils.isBlank(event.getMessage())) {
            finish();
        }
    }
}
