/*
 * Click handler for the input field of an InputConflictView. It shows the cursor, restores the
 * emotion icon on the emoji button, and schedules ConflictCursorHidePanelTask 250 ms later.
 */
package com.obvelix.exercise.utils;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.R;

class ConflictCursorListener implements View.OnClickListener {
    final InputConflictView conflictView;

    ConflictCursorListener(InputConflictView conflictView) {
        this.conflictView = conflictView;
    }

    @Override
    public void onClick(View view) {
        Log.v("3699dianiji","haha307");
        this.conflictView.inputEditText.setCursorVisible(true);
        this.conflictView.emojiButton.setBackgroundResource(R.mipmap.icon_emotiochat);
        // The task is posted on the edit text, so it runs on that view's thread after the delay.
        this.conflictView.inputEditText.postDelayed(new ConflictCursorHidePanelTask(this), 250L);
    }

}
