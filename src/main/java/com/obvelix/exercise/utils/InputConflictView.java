/*
 * Coordinates the soft keyboard with an emoji panel placed among the children of this layout. The
 * constructors read the child ids from styled attributes; after inflation the children are looked
 * up and listeners are attached to the list, the emoji button and the edit text. While the view is
 * attached, a global-layout listener measures how much of the screen the keyboard covers and
 * records whether it is visible. It then resizes the panel to that height and caches the height,
 * so the panel later opens at keyboard size.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvelix.exercise.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * DESP: the input conflict view resolver between the input method and panel.
 */
public class InputConflictView extends LinearLayout {

    /**
     * Package-private so the listener classes here can reach them, for example
     * ConflictTouchListener uses panelView and emojiButton.
     */
    EmojiconEditText inputEditText;
    InputMethodManager imm;
    View panelView;
    ImageView emojiButton;
    Context context;

    private RecyclerView recyclerView;
    /**
     * Child resource ids, -1 when the attribute is absent, in which case bindViews leaves the
     * matching field null.
     */
    private int editTextId;
    private int recyclerId;
    private int panelId;
    private int emojiButtonId;

    boolean keyboardVisible = false;
    private KeyboardLayoutListener keyboardLayoutListener;

    public InputConflictView(Context context) {
        super(context);
        this.context = context;
        // Without attributes all four child ids stay -1.
        initAttributes(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation has finished, so lookup and listener binding wait
        // until here.
        bindViews();
        bindListeners();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener added on attach stops the tree observer from calling into a
        // detached view.
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        super.onDetachedFromWindow();
    }

    private class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Cached by getScreenHeight; 0 means not yet measured.
         */
        int screenHeight = 0;
        Rect visibleFrame = new Rect();

        private int getScreenHeight() {
            if (screenHeight > 0) return screenHeight;
            screenHeight = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getHeight();
            return screenHeight;
        }

        @Override
        public void onGlobalLayout() {
            getWindowVisibleDisplayFrame(visibleFrame);
            final int screenHeight = getScreenHeight();
            // With a screen of 1920 and a visible bottom of 1200, the keyboard height is 720,
            // which exceeds 1920 / 5 = 384, so it counts as visible.
            final int keyboardHeight = screenHeight - visibleFrame.bottom;
            // the keyboard counts as shown once it covers more than a fifth of the screen
            boolean visible = (Math.abs(keyboardHeight)) > screenHeight / 5;
            keyboardVisible = visible;
            // Also stops here for good when no emoji button id was given, so the panel is then
            // never resized.
            if (emojiButton == null) return;
            setPanelState(keyboardVisible, keyboardHeight);
        }
    }

    private void bindListeners() {
        recyclerView.setOnTouchListener(new ConflictTouchListener(this));
        emojiButton.setOnClickListener(new ConflictToggleListener(this));
        inputEditText.setOnClickListener(new ConflictCursorListener(this));
    }

    /**
     * Each lookup is skipped when its id is -1, and a cached height above 0 is applied to the
     * panel at once.
     */
    private void bindViews() {
        if (editTextId != -1) {
            inputEditText = findViewById(editTextId);
        }
        if (recyclerId != -1) {
            recyclerView = findViewById(recyclerId);
        }
        if (panelId != -1) {
            panelView = findViewById(panelId);
            final int height = CacheIntPrefs.getCacheInt(context, "column_name");
            if (height > 0) {
                ViewGroup.LayoutParams lp = panelView.getLayoutParams();
                lp.height = height;
                panelView.setLayoutParams(lp);
            }
        }
        if (emojiButtonId != -1) {
            emojiButton = findViewById(emojiButtonId);
        }
    }

    private void initAttributes(AttributeSet attrs) {
        // The listener is created before the child ids are read and registered while the view is
        // attached. It skips layouts until bindViews has bound the children.
        keyboardLayoutListener = new KeyboardLayoutListener();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Indices 0 to 3 are read into the edit text, list, panel and emoji button ids, with -1
        // for any that is missing.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.InputConflictView);
        editTextId = ta.getResourceId(0, -1);
        recyclerId = ta.getResourceId(1, -1);
        panelId = ta.getResourceId(2, -1);
        emojiButtonId = ta.getResourceId(3, -1);
        ta.recycle();
    }

    public InputConflictView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public InputConflictView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * Needs inputEditText bound, since the keyboard is hidden from its window token.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getApplicationWindowToken(), 0);
    }

    /**
     * While the keyboard shows, the edit text takes focus and a selected emoji button, meaning the
     * panel is open, is deselected and its panel hidden. The measured height is cached on every
     * such layout but copied to the panel only when it differs, which avoids another layout
     * request.
     */
    private void setPanelState(boolean keyboardShow, int keyboardHeight) {
        if (keyboardShow) {
            emojiButton.setFocusable(false);
            emojiButton.setFocusableInTouchMode(false);
            inputEditText.requestFocus();
            if (emojiButton.isSelected()) {
                panelView.setVisibility(GONE);
                emojiButton.setSelected(false);
            }
            CacheIntPrefs.putCacheInt(context, "column_name", keyboardHeight);
            ViewGroup.LayoutParams layoutParams = panelView.getLayoutParams();
            if (layoutParams.height != keyboardHeight) {
                layoutParams.height = keyboardHeight;
                panelView.setLayoutParams(layoutParams);
            }
        } else if (emojiButton.isSelected()) {
        }
    }
}
