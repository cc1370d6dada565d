/*
 * Static window helpers: screen and status-bar sizes, hiding the soft keyboard when a touch lands
 * outside an EditText, configuring a PopupWindow, and coloring a character range of a TextView.
 * setupPopup and resetWindowDim work as a pair: setupPopup installs a PopupDismissListener, which
 * calls resetWindowDim on each dismiss.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvelix.exercise.R;

public class WindowUtils {

    /**
     * 获取手机屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Taken from the default display's metrics, which may leave out areas used by system
        // decorations.
        return metrics.heightPixels;
    }

    /**
     * 获取手机屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Same metrics source as getScreenHeight, reading the width instead.
        return metrics.widthPixels;
    }

    /**
     * 获取手机状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int resulte = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found, so the result then stays 0.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            resulte = context.getResources().getDimensionPixelSize(resourceId);
        }
        return resulte;
    }

    /**
     * 点击空白处隐藏键盘
     */
    public static void hideKeyboardOutside(MotionEvent ev, View v, Activity activity) {
        try {
            // Only EditText targets are handled; any other view, or null, leaves the keyboard as
            // it is.
            if (v != null && v instanceof EditText) {
                int[] leftTop = {0, 0};

                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                // The right and bottom edges come from the window location plus the view's current
                // size.
                int right = left + v.getWidth();

                //点击位置如果是EditText的区域，忽略它，不收起键盘。
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getY() < top || ev.getRawY() > bottom) {
                    // 收起键盘
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        } catch (Exception e) {

            // Any exception is only printed, so the caller's touch handling goes on.
            e.printStackTrace();
        }

    }

    /**
     * 通用设置pop样式
     */
    public static void setupPopup(PopupWindow popupWindow, int width, int
            height,
                                  View view, Activity activity) {
        popupWindow.setContentView(view);
        popupWindow.setWidth(width);
        // Height 0 is taken as WRAP_CONTENT; any other value is used as given, so layout constants
        // can also be passed directly.
        if (height == 0) {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setHeight(height);
        }
        // A focusable popup takes key input, including the back key, away from the activity while
        // shown.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(75000000));
        popupWindow.setOutsideTouchable(false);
        // Each dismissal restores the activity window through resetWindowDim.
        popupWindow.setOnDismissListener(new
                PopupDismissListener(activity));
    }

    public static void resetWindowDim(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        // Setting alpha to 1 and clearing FLAG_DIM_BEHIND undo both kinds of dimming;
        // setAttributes is needed because editing lp alone does not update the window.
        activity.getWindow().clearFlags(WindowManager.LayoutParams
                .FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 高亮显示文字中的某些字符
     */
    public static void highlightText(int start, int end, TextView textView, Context context) {
        // Built from the plain string, so any spans already on the text are dropped and only the
        // new color span remains.
        SpannableStringBuilder ssb = new SpannableStringBuilder(textView.getText().toString());
        // start and end must lie within the text, or setSpan throws an IndexOutOfBoundsException.
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textHighLight)),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }
}
