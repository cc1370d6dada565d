/*
 * Opens PTCPUserListActivity from PTCP1Activity on every tap, without debouncing.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class PTCP1ClickListener implements View.OnClickListener {
    final PTCP1Activity activity;

    PTCP1ClickListener(PTCP1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchActivity(PTCPUserListActivity.class);
    }
}
