/*
 * Closes the coach reservation screen on click. It first calls WindowUtils.resetWindowDim on the
 * activity and then finishes it.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

class CoachReserveCloseListener implements View.OnClickListener {
    final CoachReserveActivity activity;

    CoachReserveCloseListener(CoachReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.obvelix.exercise.utils.WindowUtils.resetWindowDim(activity);
        activity.finish();
    }
}
