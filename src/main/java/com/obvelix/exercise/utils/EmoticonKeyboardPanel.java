package com.obvelix.exercise.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Switches the chat's bottom panel (emoji grid) and the soft keyboard in place of each other,
 * holding the message list's height while they swap so the list does not jump.
 */
public class EmoticonKeyboardPanel {

    public interface Listener {
        void onShowEmojiPanel();

        void onHideEmojiPanel();
    }

    static final String KEYBOARD_HEIGHT = "column_name";

    final Activity activity;
    final EditText editText;
    final View panelView;
    final View contentLayout;
    final View panelContent;
    final InputMethodManager inputMethodManager;
    Listener listener;

    public EmoticonKeyboardPanel(Activity activity, EditText editText, View panelView, View trigger, View contentLayout, View panelContent) {
        this.activity = activity;
        this.editText = editText;
        this.panelView = panelView;
        this.contentLayout = contentLayout;
        this.panelContent = panelContent;
        this.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        trigger.setOnClickListener(new EmoticonPanelTriggerClickListener(this));
        editText.setOnTouchListener(new EmoticonPanelInputTouchListener(this));
        contentLayout.setOnTouchListener(new EmoticonPanelContentTouchListener(this));
    }

    public void setEmoticonPanelVisibilityChangeListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Fixes the list at its present height while the keyboard and the panel swap.
     */
    void hideInput() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        params.height = contentLayout.getHeight();
        params.weight = 0f;
    }

    /**
     * Lets the list take the free space again once the swap is done.
     */
    void refreshState() {
        editText.postDelayed(new EmoticonPanelRestoreWeightTask(this), 200L);
    }

    boolean canOpenPanel() {
        return keyboardHeight() > 0;
    }

    private int keyboardHeight() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = activity.getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
        height -= navigationBarHeight();
        if (height > 0) {
            CacheIntPrefs.putCacheInt(activity, KEYBOARD_HEIGHT, height);
        }
        return height;
    }

    private int navigationBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        int realHeight = metrics.heightPixels;
        return realHeight > usableHeight ? realHeight - usableHeight : 0;
    }

    /**
     * Closes the keyboard and shows the panel at the keyboard's last height.
     */
    void openPanel() {
        int height = keyboardHeight();
        if (height <= 0) {
            height = CacheIntPrefs.getCacheInt(activity, KEYBOARD_HEIGHT);
        }
        showPanel(false);
        if (height > 0) {
            panelView.getLayoutParams().height = height;
        }
        panelView.setVisibility(View.VISIBLE);
        if (panelContent != null) {
            panelContent.setVisibility(View.VISIBLE);
        }
        if (listener != null) listener.onShowEmojiPanel();
    }

    /**
     * Hides the panel; with showKeyboard the keyboard comes up in its place.
     */
    void setPanelShown(boolean showKeyboard) {
        if (panelView.isShown()) {
            panelView.setVisibility(View.GONE);
            if (listener != null) listener.onHideEmojiPanel();
        }
        if (showKeyboard) {
            editText.post(new EmoticonPanelShowPanelTask(this));
        }
    }

    /**
     * Typing again: the trigger goes back to its closed state.
     */
    void switchPanel() {
        if (listener != null) listener.onHideEmojiPanel();
    }

    void showPanel(boolean showKeyboard) {
        if (showKeyboard) {
            editText.post(new EmoticonPanelShowKeyboardTask(this));
        } else {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    void prepareInput() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }
}
