/*
 * Dialog button handler that flips a class's status and then closes the activity's dialog. A
 * current status of "0" sends "1", and any other status sends "0".
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

class ToggleClassStatusListener implements View.OnClickListener {
    final FeatureCoachClassListActivity activity;
    final String status;
    /**
     * Position in activity.classList captured when the dialog was built; it is read when the
     * button is clicked.
     */
    final int position;

    ToggleClassStatusListener(FeatureCoachClassListActivity activity, String status, int position) {
        this.activity = activity;
        this.status = status;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (status.equals("0")) {
            activity.presenter.updateStatus(activity.classList.get(position).getId(),
                    "1");
        } else {
            activity.presenter.updateStatus(activity.classList.get(position).getId(),
                    "0");
        }
        activity.dialog.dismiss();
    }
}
