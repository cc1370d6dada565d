/*
 * Dialog button handler that sends status "2" through the activity's presenter for the class at a
 * fixed position, then closes the activity's dialog.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

class DeleteClassListener implements View.OnClickListener {
    final FeatureCoachClassListActivity activity;
    /**
     * Captured when the dialog was built; it indexes classList when the button is clicked.
     */
    final int position;

    DeleteClassListener(FeatureCoachClassListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.updateStatus(activity.classList.get(position).getId(),
                "2");
        activity.dialog.dismiss();
    }
}
