/*
 * Any touch on the list inside an InputConflictView hides the keyboard and the panel and resets
 * the emoji button's background.
 */
package com.obvelix.exercise.utils;

import android.view.MotionEvent;
import android.view.View;

import com.obvelix.exercise.R;

class ConflictTouchListener implements View.OnTouchListener {
    final InputConflictView owner;
    ConflictTouchListener(InputConflictView view) {
        this.owner = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.hideKeyboard();
        owner.panelView.setVisibility(View.GONE);
        owner.emojiButton.setBackgroundResource(R.drawable.smile_image_selector);
        // Returning false leaves the event unconsumed, so the list still receives it.
        return false;
    }
}
