/*
 * Album option of the add-class photo dialog: it closes the dialog and opens the image selector.
 * With three images already chosen, the selector allows two more.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import com.scrat.app.selectorlibrary.ImageSelector;

class PickImageClickListener implements View.OnClickListener {
    final AddClassActivity activity;

    PickImageClickListener(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.albumDialog.dismiss();
        // at most five images in total
        ImageSelector.show(activity, 1, 5 - activity.imagePaths.size());
    }
}
