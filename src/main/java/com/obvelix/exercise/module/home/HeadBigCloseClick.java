/*
 * Closes HeadBigActivity when the bound view is clicked, without setting a result.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class HeadBigCloseClick implements View.OnClickListener {

    final HeadBigActivity activity;

    HeadBigCloseClick(HeadBigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
