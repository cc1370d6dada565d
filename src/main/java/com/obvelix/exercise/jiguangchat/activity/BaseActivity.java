/*
 * Base screen that, on creation, loads the shared base layout and registers itself with
 * JMessageClient so that event methods such as onEventMainThread are delivered to it. It also
 * caches display metrics in protected fields that subclasses can use to size views. A touch on the
 * window hides the soft keyboard while a view has focus. onDestroy undoes the registration and
 * dismisses loadingDialog if one is set.
 */
package com.obvelix.exercise.jiguangchat.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import com.obvelix.exercise.R;
import com.obvelix.exercise.jiguangchat.activity.swipeback.app.SwipeBackActivity;

public class BaseActivity extends SwipeBackActivity {

	protected int screenWidth;
    protected int screenHeight;
    protected float density;
    protected int densityDpi;
    protected float screenScale;
    protected int fiftyDp;

    private Dialog loadingDialog;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Paired with the unregister call in onDestroy, so event delivery is bracketed by the
        // activity's lifetime.
        JMessageClient.registerEventReceiver(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        densityDpi = dm.densityDpi;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Scale relative to a 720x1280 reference, taking the tighter axis: a 1080x2400 screen
        // gives min(1.5, 1.875) = 1.5.
        screenScale = Math.min((float) screenWidth / 720, (float) screenHeight / 1280);
        // Pixels for 50dp; at density 3.0 this is 150.
        fiftyDp = (int) (50 * density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a focused view, the touch is consumed by hiding the keyboard and the method returns
        // whether it was hidden; super only sees touches when nothing has focus.
        if (this.getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) this
                    .getSystemService(INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(this
                    .getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 登录状态变化事件
     * @param event
     */
    public void onEventMainThread(LoginStateChangeEvent event) {

    }

    @Override
    public void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        if (loadingDialog != null)
            loadingDialog.dismiss();
        super.onDestroy();
    }

}
