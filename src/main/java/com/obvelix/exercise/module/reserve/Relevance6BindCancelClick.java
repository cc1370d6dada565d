package com.obvelix.exercise.module.reserve;

import android.view.View;

/**
 * The bind dialog always closes. unBind runs only when flag is not "1" and status is not "0".
 */
class Relevance6BindCancelClick implements View.OnClickListener {
  final Relevance6Activity activity;

  final String flag;

  final String status;

  final int id;

  Relevance6BindCancelClick(Relevance6Activity activity, String flag, String status, int id) {
    this.activity = activity;
    this.flag = flag;
    this.status = status;
    this.id = id;
  }

  @Override public void onClick(View view) {
    activity.bindDialog.dismiss();
                // flag and status must be non-null. For example, flag "2" with status "1" updates,
                // and flag "1" does nothing.
                if (!flag.equals("1") && !status.equals("0")) {
                    activity.profilePresenter.unBind(id + "");
                }
  }
}
