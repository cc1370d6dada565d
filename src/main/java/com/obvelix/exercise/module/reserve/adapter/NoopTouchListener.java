/*
 * Blocks touch handling on whatever view it is attached to.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener implements View.OnTouchListener {

    final NewBodyDetailAdapter1 adapter;

    NoopTouchListener(NewBodyDetailAdapter1 adapter) {
        this.adapter = adapter;
    }

    // Consumes every touch event
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true skips the view's own onTouchEvent, so the view gets no clicks or long
        // clicks.
        return true;
    }
}
