/*
 * Click handler for the emoji button of an InputConflictView that switches between the soft
 * keyboard and the emoji panel. It flips the button's selected state, then takes one of four paths
 * based on that new state and on whether the keyboard is currently shown. Each path sets the
 * button icon, the panel visibility and, on three of them, the window's soft input mode.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.obvelix.exercise.R;

class ConflictToggleListener implements View.OnClickListener {
    final InputConflictView view;

    ConflictToggleListener(InputConflictView conflictView) {
        this.view = conflictView;
    }

    @Override
    public void onClick(View view) {
        // Selection is flipped first, so every branch below tests the new state. In this method,
        // view is the clicked button and this.view is the conflict view.
        this.view.emojiButton.setSelected(!this.view.emojiButton.isSelected());
        if (this.view.keyboardVisible) {
            if (this.view.emojiButton.isSelected()) {
                // Keyboard up, panel requested: ADJUST_NOTHING is set before the keyboard is
                // hidden, so the window is not resized while the panel takes its place.
                this.view.emojiButton.setBackgroundResource(R.mipmap.icon_keybord);
                ((Activity) this.view.context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.view.inputEditText.getApplicationWindowToken(), 0);
                this.view.panelView.setVisibility(View.VISIBLE);
                return;
            }
            // Keyboard up, panel dismissed: the panel and the keyboard are hidden, then the window
            // gets resize mode with a visible soft input state.
            this.view.emojiButton.setBackgroundResource(R.mipmap.icon_emotiochat);
            this.view.panelView.setVisibility(View.GONE);
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.view.inputEditText.getApplicationWindowToken(), 0);
            ((Activity) this.view.context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else if (this.view.emojiButton.isSelected()) {
            // Keyboard down, panel requested: the panel is shown with the window set not to
            // resize.
            this.view.emojiButton.setBackgroundResource(R.mipmap.icon_emotiochat);
            ((Activity) this.view.context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            this.view.panelView.setVisibility(View.VISIBLE);
        } else {
            // Keyboard down, panel not requested: the keyboard is toggled, and
            // ConflictToggleHidePanelRunnable runs on the button 250 ms later.
            this.view.emojiButton.setBackgroundResource(R.mipmap.icon_keybord);
            this.view.imm.toggleSoftInput(1, 1);
            this.view.emojiButton.postDelayed(new ConflictToggleHidePanelRunnable(this), 250);
        }
    }

}
