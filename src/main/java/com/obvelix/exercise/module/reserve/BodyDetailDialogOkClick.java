package com.obvelix.exercise.module.reserve;

import android.view.View;

/**
 * The OK button calls getTestDataPage(1) and then dismisses the dialog.
 */
class BodyDetailDialogOkClick implements View.OnClickListener {
  final BodyDetailActivity activity;

  BodyDetailDialogOkClick(BodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.presenter.getTestDataPage(1);
        activity.dialog.dismiss();
  }
}
