/*
 * Base fragment with optional lazy loading. viewCreated is set in onActivityCreated and visible
 * follows setUserVisibleHint. With lazy loading off, the default, onLazyLoad runs as soon as the
 * activity is created; with it on, a hidden fragment waits until its hint turns visible, and then
 * tryLazyLoad runs onLazyLoad once. Activity launches are refused with a toast when there is no
 * network.
 */
package com.obvelix.exercise.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.LoadingDialog;

/**
 * 基类fragment
 */

public abstract class BaseFragment extends Fragment {

    public Activity activity;
    public String tag = "BaseFragment";
    protected View rootView;
    private boolean viewCreated, visible, lazyLoaded = false, lazyEnabled = false;
    protected LoadingDialog loadingDialog;

    /**
     * Must be called before onActivityCreated to take effect, since that is where the lazy
     * decision is first made.
     */
    public void setLazyEnabled(boolean lazyEnabled) {
        this.lazyEnabled = lazyEnabled;
    }

    public abstract void loadData();

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Overrides must call super; otherwise lazyLoaded stays false and every later visible hint
     * runs onLazyLoad again.
     */
    protected void onLazyLoad() {
        lazyLoaded = true;
    }

    protected void tryLazyLoad() {
        if (viewCreated && visible) {
            if (!lazyLoaded) {
                onLazyLoad();
            }
        }
    }

    protected void onInvisible() {

    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        // Lazy and not yet visible: nothing loads now, and a later setUserVisibleHint(true)
        // triggers the load.
        if (!visible && lazyEnabled) {

        } else {
            onLazyLoad();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visible = true;
            tryLazyLoad();
        } else {
            visible = false;
            onInvisible();
        }
    }

    public void launchActivity(Class<?> clazz) {
        launchActivityWithBundle(clazz, null);
    }

    public void launchActivityWithBundle(Class<?> clazz, Bundle bundle) {
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
