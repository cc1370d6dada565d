/*
 * Click handler for the BodyTestActivity dialog. It resets the activity's page to 1, asks the
 * presenter for that first page of the list, then dismisses testDialog.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class BodyTestConfirmClickListener implements View.OnClickListener {
    final BodyTestActivity target;

    BodyTestConfirmClickListener(BodyTestActivity bodyTestActivity) {
        this.target = bodyTestActivity;
    }

    @Override
    public void onClick(View view) {
        this.target.page = 1;
        this.target.presenter.requestBodyTestList(this.target.page);
        this.target.testDialog.dismiss();
    }
}
