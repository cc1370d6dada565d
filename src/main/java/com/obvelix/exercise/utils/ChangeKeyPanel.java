/*
 * Swaps the soft keyboard and a bottom panel under a chat input. hideKeyboard pins the content
 * container's height and restoreContent frees it 200 ms later, so a caller brackets a swap between
 * the two. The panel's height comes from the keyboard height cached by EmoticonKeyboardPanel, and
 * the optional listener hears each show and hide.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Keyboard-switch key of the chat: swaps the soft keyboard and the bottom panel, holding the
 * message list's height while they swap.
 */
public class ChangeKeyPanel {

    /**
     * Told when the panel appears or disappears; the listener may be null, and every call site
     * checks for that.
     */
    public interface Listener {
        void onShowEmojiPanel();

        void onHideEmojiPanel();
    }

    final Activity activity;
    final EditText inputField;
    final View contentView;
    final View contentContainer;
    final InputMethodManager inputMethodManager;
    private Listener listener;

    public ChangeKeyPanel(Activity activity, EditText inputField, View contentView, View trigger, View contentContainer) {
        this.activity = activity;
        this.inputField = inputField;
        this.contentView = contentView;
        this.contentContainer = contentContainer;
        this.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        trigger.setOnClickListener(new PanelClickListener(this));
        inputField.setOnTouchListener(new PanelTouchListener(this));
    }

    public void setEmoticonPanelVisibilityChangeListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Fixes the list at its present height before the swap.
     */
    void hideKeyboard() {
        // The cast needs a LinearLayout parent; weight 0 with a fixed height stops the container
        // from resizing while the keyboard and panel change places.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
        params.height = contentContainer.getHeight();
        params.weight = 0;
    }

    void restoreContent() {
        // Waits 200 ms before ChangeKeyRestoreWeightRunnable gives the weight back, keeping the
        // pinned height through the swap.
        inputField.postDelayed(new ChangeKeyRestoreWeightRunnable(this), 200L);
    }

    boolean isKeyboardVisible() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Any gap between the root view's bottom and the visible frame counts as keyboard; unlike
        // EmoticonKeyboardPanel, the navigation bar is not subtracted and nothing is cached.
        return activity.getWindow().getDecorView().getRootView().getHeight() - rect.bottom > 0;
    }

    /**
     * Closes the keyboard and shows the panel.
     */
    void showContentPanel() {
        inputMethodManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        int height = CacheIntPrefs.getCacheInt(activity, EmoticonKeyboardPanel.KEYBOARD_HEIGHT);
        // A cached value of zero or less leaves the panel at its layout height.
        if (height > 0) {
            contentView.getLayoutParams().height = height;
        }
        contentView.setVisibility(View.VISIBLE);
        if (listener != null) listener.onShowEmojiPanel();
    }

    /**
     * Hides the panel; with showKeyboard the keyboard comes up in its place.
     */
    void setPanelVisible(boolean showKeyboard) {
        // The listener is told only when the panel was actually on screen.
        if (contentView.isShown()) {
            contentView.setVisibility(View.GONE);
            if (listener != null) listener.onHideEmojiPanel();
        }
        if (showKeyboard) {
            inputField.post(new ChangeKeyShowKeyboardRunnable(this));
        }
    }

    /**
     * Keyboard up while typing: the key goes back to its panel state.
     */
    void showPanel() {
        inputField.post(new ChangeKeyShowPanelRunnable(this));
    }

    void setPanelShown(boolean shown) {
        if (listener != null) {
            // shown true maps to onHideEmojiPanel and false to onShowEmojiPanel.
            if (shown) listener.onHideEmojiPanel();
            else listener.onShowEmojiPanel();
        }
    }

    void prepareInput() {
        inputField.setFocusable(true);
        inputField.setFocusableInTouchMode(true);
    }
}
