/*
 * Swaps a bottom content panel with the soft keyboard under an edit text. The constructor wires a
 * click on the trigger and touches on the edit text and the container to listener classes. During
 * a swap, the container is pinned at its current pixel height with weight 0, the panel or keyboard
 * is changed, and 200 ms later the weight goes back to 1 so the container fills the space again.
 * Keyboard requests are posted to the edit text's queue as runnables.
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
 * Bottom panel that pops up in place of the soft keyboard, holding the list's height while they
 * swap.
 */
public class PopupPanel {

    final Activity activity;
    final EditText editText;
    final View contentView;
    final View container;
    final InputMethodManager inputMethodManager;

    public PopupPanel(Activity activity, EditText editText, View contentView, View trigger, View container) {
        this.activity = activity;
        this.editText = editText;
        this.contentView = contentView;
        this.container = container;
        this.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        trigger.setOnClickListener(new PopupPanelTriggerClickListener(this));
        editText.setOnTouchListener(new PanelToggleTouchListener(this));
        container.setOnTouchListener(new PopupPanelContainerTouchListener(this));
    }

    /**
     * Fixes the list at its present height before the swap.
     */
    void cancelPendingActions() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
        // A fixed height with weight 0 keeps the list still while the space below it changes size.
        // The cast needs LinearLayout params.
        params.height = container.getHeight();
        params.weight = 0f;
    }

    void resetWeights() {
        // Restores weight 1 only after 200 ms, once the swap has had that long to take effect.
        editText.postDelayed(new PopupPanelRestoreWeightRunnable(this), 200L);
    }

    boolean canShowPanel() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // True when the visible frame ends above the bottom of the root view, as it does while the
        // keyboard is up: a 1920 px root with visible bottom 1200 gives 720 > 0.
        return activity.getWindow().getDecorView().getRootView().getHeight() - rect.bottom > 0;
    }

    void showPanel() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // The panel takes the height cached under EmoticonKeyboardPanel.KEYBOARD_HEIGHT; a value
        // of 0 or less keeps the layout's own height.
        int height = CacheIntPrefs.getCacheInt(activity, EmoticonKeyboardPanel.KEYBOARD_HEIGHT);
        if (height > 0) {
            contentView.getLayoutParams().height = height;
        }
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the panel; with showKeyboard the keyboard comes up in its place.
     */
    void setPanelShown(boolean showKeyboard) {
        contentView.setVisibility(View.GONE);
        if (showKeyboard) {
            // Posted, so the keyboard is asked for after the panel has been hidden.
            editText.post(new PopupPanelFocusInputRunnable(this));
        }
    }

    void scheduleShow() {
        editText.post(new PopupPanelFocusInputRunnable(this));
    }

    void setInputFocused(boolean focused) {
        if (focused) {
            editText.post(new PopupPanelShowKeyboardRunnable(this));
        } else {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    void prepare() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }
}
