/*
 * A FrameLayout that, on every touch, casts its context to ChatActivity and calls
 * KeyboardHelper.isVisible before dispatching the event normally.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.obvelix.exercise.module.home.ChatActivity;

public class CloseKeyboardOnOutsideContainer extends FrameLayout {

    public CloseKeyboardOnOutsideContainer(Context context) {
        this(context, null);
    }

    public CloseKeyboardOnOutsideContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseKeyboardOnOutsideContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The cast requires the view to be inflated with a ChatActivity context; any other context
        // throws ClassCastException here.
        ChatActivity context = (ChatActivity) getContext();
        KeyboardHelper.isVisible();
        // Children receive every touch unchanged.
        return super.dispatchTouchEvent(ev);
    }

}
