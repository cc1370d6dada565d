package com.obvelix.exercise.module.reserve;

import android.view.View;

/**
 * Closes the bind dialog and then picks unBind or confirmBind from flag and status.
 */
class Relevance6BindConfirmClick implements View.OnClickListener {
  final Relevance6Activity activity;

  final String flag;

  final int id;

  final String status;

  final String extra;

  Relevance6BindConfirmClick(Relevance6Activity activity, String flag, int id, String status,
      String extra) {
    this.activity = activity;
    this.flag = flag;
    this.id = id;
    this.status = status;
    this.extra = extra;
  }

  @Override public void onClick(View view) {
    activity.bindDialog.dismiss();
        // If flag is "1", unBind runs whatever the status. flag and status must be non-null.
        if (flag.equals("1")) {
            activity.profilePresenter.unBind(id + "");
        } else {
            // A status of "0" also leads to unBind. Any other status sends extra to confirmBind.
            if (!status.equals("0")) {
                activity.profilePresenter.confirmBind(extra + "");
            } else {
                // id + "" gives the int as decimal text; 42 becomes "42".
                activity.profilePresenter.unBind(id + "");
            }
        }
  }
}
