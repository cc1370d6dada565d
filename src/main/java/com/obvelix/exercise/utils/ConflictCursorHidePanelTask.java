/*
 * Hides the conflict view's panel, deselects its emoji button and sets the window to show the
 * keyboard and resize for it.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

class ConflictCursorHidePanelTask implements Runnable {
    final ConflictCursorListener owner;

    ConflictCursorHidePanelTask(ConflictCursorListener conflictCursorListener) {
        this.owner = conflictCursorListener;
    }

    /**
     * owner.conflictView.context must be an Activity or the cast below throws ClassCastException.
     */
    @Override
    public void run() {
        this.owner.conflictView.emojiButton.setSelected(false);
        this.owner.conflictView.panelView.setVisibility(View.GONE);
        ((Activity) this.owner.conflictView.context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
