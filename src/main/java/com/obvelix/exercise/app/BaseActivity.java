/*
 * Base for the app's activities. onCreate registers the activity with EventBus and with
 * ActivityStack and resets the resource configuration; onDestroy unregisters it from EventBus and
 * dismisses any loading dialog. Subclasses get title bar helpers, launch helpers that copy an
 * optional Bundle into the Intent, a shared loading dialog and fragment replacement, and every
 * touch-down hides the soft keyboard through WindowUtils before normal dispatch.
 */
package com.obvelix.exercise.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.manager.ActivityStack;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Activity
 */

public abstract class BaseActivity extends AppCompatActivity {

    public String TAG = "TAG";
    public Activity activity;
    protected LayoutInflater inflater;
    /**
     * Created by the first showLoading call and reused after that; dismissDialog does nothing
     * while it is still null.
     */
    public LoadingDialog loadingDialog;

    public void launchActivity(Class<?> clazz) {
        launchActivityWithBundle(clazz, null);
    }


    /**
     * The title and tip helpers assume the layout contains titlebar_title and titlebar_tip;
     * without them findViewById returns null and setText cannot be called on it.
     */
    public void setTitleText(String cy) {
        TextView title = findViewById(R.id.titlebar_title);
        title.setText(cy);
    }

    public void setTitleRes(int res) {
        TextView title = findViewById(R.id.titlebar_title);
        title.setText(res);
    }

    public void showTipRes(int res) {
        TextView tip = findViewById(R.id.titlebar_tip);
        tip.setVisibility(View.VISIBLE);
        tip.setText(res);
    }

    public void showTipText(String cy) {
        TextView tip = findViewById(R.id.titlebar_tip);
        tip.setVisibility(View.VISIBLE);
        tip.setText(cy);
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, so the keyboard is hidden at most once per
        // gesture; the event is always passed on to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            WindowUtils.hideKeyboardOutside(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void onTitlebarBack(View v) {
        finish();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    protected void launchActivityForResult(Class<?> clazz, int requestCode) {
        launchActivityForResultWithBundle(clazz, null, requestCode);
    }

    public void launchActivityForResultWithBundle(Class<?> clazz, Bundle bundle,
                                                  int requestCode) {
        Intent intent = new Intent(this, clazz);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void launchActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity and inflater are ready for subclasses as soon as this onCreate returns.
        activity = this;
        inflater = LayoutInflater.from(this);
        EventBusUtils.registerIfAbsent(this);
        ActivityStack.getInstance().addActivity(this);
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // Resetting to the default configuration makes this activity's resources ignore system
        // settings such as font scale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // commitAllowingStateLoss lets the replacement go through even after state has been saved,
        // at the cost that it may be lost if the activity is recreated; the layout must contain
        // fragment_group.
        ft.replace(R.id.fragment_group, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregisterIfRegistered(this);
        dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }
}
